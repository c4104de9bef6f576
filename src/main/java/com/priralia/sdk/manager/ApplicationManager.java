/*
 * Reports whether the app is starting for the first time, using a boolean in the named preference
 * file that is cleared on the first check.
 */
package com.priralia.sdk.manager;

import android.content.Context;

import com.priralia.sdk.data.prefs.PreferenceCache;

public class ApplicationManager {

    private Context context;

    private String prefsName;

    public ApplicationManager(Context context, String prefsName){
        this.context = context;
        this.prefsName = prefsName;
    }


    public boolean isFirstTime(){
        PreferenceCache cache = new PreferenceCache( context, prefsName );
        boolean isFirstTime = cache.getBoolean("priralia-isFirstTime", true);

        boolean saveIsFirstTime = false;
        // Only the first call gets the default true; in this branch the conditional yields false,
        // which apply() writes asynchronously, so later calls return false.
        if(isFirstTime){
            saveIsFirstTime = isFirstTime ? false : true ;
            cache.editor().putBoolean("priralia-isFirstTime", saveIsFirstTime ).apply();
        }
        return isFirstTime;
    }

}
