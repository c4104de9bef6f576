// Stand-in for Google Play services' GoogleSignInApi (Auth.GoogleSignInApi): there is no Google account service here,
// so the sign-in answers with the account a run or test has set with setSignedInAccount (stand-in control, not in
// the real API), or as cancelled when none is set.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SIGN_IN_ACCOUNT = "signInAccount";

    private static GoogleSignInAccount signedInAccount;

    /** Stand-in control: the account the next sign-ins answer with; null makes them answer as cancelled. */
    public static synchronized void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    private static synchronized GoogleSignInAccount account() {
        return signedInAccount;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = account();
        if (data == null || account == null) {
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
        return new GoogleSignInResult(account, new Status(CommonStatusCodes.SUCCESS));
    }
}
