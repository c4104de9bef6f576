package com.priralia.domain.tasks;

import com.google.android.gms.auth.api.signin.b_2;

import rx.functions.Func0;

final class AccountCall implements Func0 {
    private final b_2 account;

    private AccountCall(b_2 account) {
        this.account = account;
    }

    public static Func0 of(b_2 account) {
        return new AccountCall(account);
    }

    @Override
    public Object call() {
        return GoogleLoginUseCase.toObservable(this.account);
    }
}
