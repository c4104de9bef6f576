/*
 * Records in the named preference store that the showcase has been shown.
 */
package com.priralia.domain.prefs;

import android.content.Context;

import com.priralia.sdk.data.prefs.PreferenceCache;

public class ShowcasePrefs {
    private Context context;
    private String prefsName;

    public ShowcasePrefs(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    public boolean markShowcaseShown() {
        PreferenceCache cache = new PreferenceCache(context, prefsName);
        // A new PreferenceCache is opened on each call, and the boolean returned is the result of
        // commit on the key "priralia-showcase".
        return cache.edit().putBoolean("priralia-showcase", true).commit();
    }
}
