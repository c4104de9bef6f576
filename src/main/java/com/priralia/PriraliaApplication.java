/*
 * Registers this Application object in a static field so any code can reach the process context,
 * then starts Iconify with the Material icon module and Fabric with the Crashlytics kit.
 */
package com.priralia;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class PriraliaApplication extends MultiDexApplication {

    private static PriraliaApplication instance;

    /**
     * The instance field is set only in onCreate, so a call before onCreate has run throws
     * NullPointerException.
     */
    public static Context getAppContext(){
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Iconify.with(new MaterialModule());
        Fabric.with(new Fabric.Builder(this).kits(new Kit[]{new Crashlytics()}).debuggable(true).build());
    }
}
