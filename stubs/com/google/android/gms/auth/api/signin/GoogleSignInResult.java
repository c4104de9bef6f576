// Stand-in for Google Play services' GoogleSignInResult: the account answered by a Google sign-in (none: cancelled).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;

public class GoogleSignInResult implements Result {

    private final GoogleSignInAccount signInAccount;

    GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    /**
     * Play services checks getStatus() instead.
     */
    public boolean isSuccess() {
        return signInAccount != null;
    }
}
