// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): a Fabric kit that logs the user and reports through android.util.Log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    static final String TAG = "Crashlytics";

    private static String userIdentifier;
    private static String userName;
    private static String userEmail;

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.d(TAG, "user identifier: " + identifier);
    }

    public static void setUserName(String name) {
        userName = name;
        Log.d(TAG, "user name: " + name);
    }

    public static void setUserEmail(String email) {
        userEmail = email;
        Log.d(TAG, "user email: " + email);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal for user " + userIdentifier + " (" + userName + ", " + userEmail + ")", throwable);
    }
}
