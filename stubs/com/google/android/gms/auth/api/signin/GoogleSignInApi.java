// Stand-in for Google Play services' GoogleSignInApi (Auth.GoogleSignInApi): there is no Google account service here,
// so the sign-in answers with the account a run or test has set with setSignedInAccount (stand-in control, not in
// the real API), or as cancelled when none is set.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {

    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount signedInAccount;

    /** Stand-in control: the account the next sign-ins answer with; null makes them answer as cancelled. */
    public static synchronized void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    private static synchronized GoogleSignInAccount account() {
        return signedInAccount;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(data == null ? null : account());
    }
}
