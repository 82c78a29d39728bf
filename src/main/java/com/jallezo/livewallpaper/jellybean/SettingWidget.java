/*
 * Home-screen widget provider that, on each update, wires every widget instance's button to open
 * the Settings activity with that widget's id.
 */
package com.jallezo.livewallpaper.jellybean;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class SettingWidget extends AppWidgetProvider {
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		for (int appWidgetId : appWidgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);

			// Tapping the widget button opens the settings screen
			Intent configIntent = new Intent(context,Settings.class);
			configIntent.putExtra("appWidgetId", appWidgetId);
			// Using the widget id as request code keeps one PendingIntent per instance; otherwise
			// intents differing only in extras would share one PendingIntent and its extras.
			PendingIntent configPendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, 0);

			views.setOnClickPendingIntent(R.id.imageButton, configPendingIntent);

			// The click handler only takes effect once these views are pushed to the widget.
			appWidgetManager.updateAppWidget(appWidgetId,views);
		}

		super.onUpdate( context, appWidgetManager,appWidgetIds);
	}

}
