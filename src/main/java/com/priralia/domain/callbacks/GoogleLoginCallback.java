package com.priralia.domain.callbacks;

import com.google.android.gms.auth.api.signin.b_2;
import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface GoogleLoginCallback extends UseCaseCallbacks<Boolean> {
    void startGoogleLogin();
    void setErrorListener(b_2 errorListener);
    void loginWithToken(String token);
}
