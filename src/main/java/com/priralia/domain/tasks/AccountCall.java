/*
 * Defers building a sign-in stream: it holds one GoogleSignInResult and, each time call() runs,
 * passes it to GoogleLoginUseCase.toObservable and returns what that builds.
 */
package com.priralia.domain.tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import rx.functions.Func0;

final class AccountCall implements Func0 {
    private final GoogleSignInResult account;

    private AccountCall(GoogleSignInResult account) {
        this.account = account;
    }

    public static Func0 of(GoogleSignInResult account) {
        return new AccountCall(account);
    }

    @Override
    public Object call() {
        return GoogleLoginUseCase.toObservable(this.account);
    }
}
