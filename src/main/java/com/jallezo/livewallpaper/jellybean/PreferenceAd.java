/*
 * A settings-screen entry that draws its own inflated layout and, when tapped, asks the system to
 * open the market URI in marketUrl through an ACTION_VIEW intent. Both constructors end in the
 * two-argument one, which makes the entry its own click listener, so taps reach onPreferenceClick
 * without outside wiring.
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

public class PreferenceAd extends Preference implements Preference.OnPreferenceClickListener {

    private String marketUrl = "market://details?id=com.jallezo.livewallpaper.ics";

    /**
     * Like the XML constructor, this one registers the click listener.
     */
    public PreferenceAd(Context context) {
        this(context, null);
    }

    public PreferenceAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreferenceClickListener(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means layout params on the XML root are not resolved against
        // the parent.
        return layoutInflater.inflate(R.layout.preference_ad, null);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            getContext().startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            // If no installed app can handle the market URI, startActivity throws; returning false
            // reports the click as unhandled instead of letting the exception escape.
            return false;
        }

        return true;
    }
}
