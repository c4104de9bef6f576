// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): a Fabric kit that keeps the user and reports
// non-fatal exceptions through android.util.Log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static final String TAG = "Crashlytics";

    private static String userIdentifier;
    private static String userName;
    private static String userEmail;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void logException(Throwable throwable) {
        // Only logged here; Crashlytics uploads a non-fatal report.
        Log.e(TAG, "non-fatal for user " + userIdentifier + " (" + userName + ", " + userEmail + ")", throwable);
    }
}
