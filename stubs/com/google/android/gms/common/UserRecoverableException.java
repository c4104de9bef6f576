// Stand-in for Google Play services' UserRecoverableException: an error the user can fix through an Intent.
package com.google.android.gms.common;

import android.content.Intent;

public class UserRecoverableException extends Exception {

    private final Intent intent;

    public UserRecoverableException(String msg, Intent intent) {
        super(msg);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
