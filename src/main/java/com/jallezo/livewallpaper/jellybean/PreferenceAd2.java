/*
 * A tappable settings entry that inflates preference_ad2 as its view and, on tap, starts an
 * ACTION_VIEW intent for the market URI in marketUrl. The one-argument constructor delegates to
 * the two-argument one, which registers the entry as its own click listener.
 */
package com.jallezo.livewallpaper.jellybean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PreferenceAd2  extends Preference implements Preference.OnPreferenceClickListener {

    private String marketUrl = "market://details?id=com.jallezo.livewallpaper.nexusmatrix";

    /**
     * Like the XML constructor, this one registers the click listener.
     */
    public PreferenceAd2(Context context) {
        this(context, null);
    }

    public PreferenceAd2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this registration, taps on the entry would never reach onPreferenceClick in this
        // class.
        setOnPreferenceClickListener(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.preference_ad2, null);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            getContext().startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            return false;
        }

        // True tells the preference framework the click was consumed once startActivity returned
        // without throwing.
        return true;
    }
}
