package com.priralia.sdk.network.priralia.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the HTTP log to logcat under a tag.
 */
public class PriraliaLogger implements HttpLoggingInterceptor.Logger {
    private String tag;

    public PriraliaLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.d(tag, message);
    }
}
