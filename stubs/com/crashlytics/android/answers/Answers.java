// Stand-in for Fabric Answers (com.crashlytics.android.answers.Answers): logs the events through android.util.Log.
package com.crashlytics.android.answers;

import android.util.Log;


public class Answers {

    private static final String TAG = "Answers";

    private static final Answers instance = new Answers();

    private Answers() {
    }

    /**
     * Returns a fixed instance without Fabric being initialized, unlike the real kit lookup.
     */
    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.d(TAG, event.toString());
    }

    public void logLogin(LoginEvent event) {
        Log.d(TAG, event.toString());
    }

    public void logSignUp(SignUpEvent event) {
        Log.d(TAG, event.toString());
    }

    public void logContentView(ContentViewEvent event) {
        Log.d(TAG, event.toString());
    }
}
