// Stand-in for the Facebook SDK's FacebookSdk: remembers the application context it is initialized with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Argument 'applicationContext' cannot be null");
        }
        applicationContext = context.getApplicationContext();
    }
}
