package com.priralia.sdk.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

/**
 * Reports a caught error to the log and to Crashlytics.
 */
public class ErrorReporter {

    public static void report(Throwable throwable) {
        Log.e("priralia", "error", throwable);
        Crashlytics.logException(throwable);
    }
}
