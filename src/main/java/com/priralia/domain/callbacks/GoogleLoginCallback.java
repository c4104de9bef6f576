/*
 * Groups three Google sign-in entry points: starting login, handling a GoogleSignInResult and
 * logging in with a token, all Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface GoogleLoginCallback extends UseCaseCallbacks<Boolean> {
    void startGoogleLogin();
    void handleSignInResult(GoogleSignInResult result);
    void loginWithToken(String token);
}
