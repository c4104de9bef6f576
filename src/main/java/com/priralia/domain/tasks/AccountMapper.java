/*
 * Adapts GoogleLoginUseCase.extractGoogleUser to an RxJava Func1. Each item is cast to
 * GoogleSignInResult and passed to the owning use case, whose return value becomes the mapped
 * item.
 */
package com.priralia.domain.tasks;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import rx.functions.Func1;

final class AccountMapper implements Func1 {

    private final GoogleLoginUseCase owner;

    private AccountMapper(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Func1 of(GoogleLoginUseCase owner) {
        return new AccountMapper(owner);
    }

    @Override
    public Object call(Object outcome) {
        return this.owner.extractGoogleUser((GoogleSignInResult) outcome);
    }
}
