/*
 * Sends each reported throwable both to the Android error log, under one tag, and to Crashlytics.
 */
package com.priralia.base.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class ErrorLogger {

    private static final String TAG = "Priralia";

    public static void report(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        Crashlytics.logException(throwable);
    }
}
