/*
 * Tests the widget-to-settings flow and the settings list under Robolectric, where shadow objects
 * record started intents instead of launching them. The first test clicks the button on each
 * created widget and checks that the settings activity is started with that widget's id. The
 * second renders each list row, checks its text, clicks it and checks the view intent and market
 * link it starts. The last calls the click listeners of the two ad preferences directly with
 * activity checking on, and expects each to return false and start nothing.
 */
package com.jallezo.livewallpaper.jellybean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachWidgetOpensSettingsWithItsOwnId() {
        ShadowAppWidgetManager widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app));
        // Two widgets are created so that each click can be matched to a distinct id.
        int[] ids = widgets.createWidgets(SettingWidget.class, R.layout.widget, 2);
        for (int id : ids) {
            widgets.getViewFor(id).findViewById(R.id.imageButton).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.class.getName(), started.getComponent().getClassName());
            // The -1 default makes a missing extra fail the check instead of matching an id.
            assertEquals(id, started.getIntExtra("appWidgetId", -1));
        }
    }

    @Test
    public void settingsRowsShowTextAndOpenMarket() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView list = settings.getListView();
        String[][] rows = {{"ICS Live Wallpaper", "market://details?id=com.jallezo.livewallpaper.ics"},
                {"Nexus Matrix Live Wallpaper", "market://details?id=com.jallezo.livewallpaper.nexusmatrix"}};
        for (int i = 0; i < rows.length; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(rows[i][0], row.getText().toString());
            list.performItemClick(row, i, i);
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(rows[i][1], started.getDataString());
        }
    }

    @Test
    public void rowBuiltInCodeWithoutMarketReturnsFalse() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Makes starting an intent that no activity resolves throw instead of being recorded as
        // started.
        shadowOf(app).checkActivities(true);
        for (Preference row : new Preference[] {new PreferenceAd(settings), new PreferenceAd2(settings)}) {
            assertFalse(row.getOnPreferenceClickListener().onPreferenceClick(row));
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
