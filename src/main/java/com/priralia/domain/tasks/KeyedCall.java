/*
 * Defers GoogleLoginUseCase.buildSignUpObservable. It stores the owner and a key string and, each
 * time call() runs, asks the owner to build a stream for that key.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class KeyedCall implements Func0 {
    private final GoogleLoginUseCase owner;
    private final String key;

    private KeyedCall(GoogleLoginUseCase owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static Func0 of(GoogleLoginUseCase owner, String key) {
        return new KeyedCall(owner, key);
    }

    @Override
    public Object call() {
        return this.owner.buildSignUpObservable(this.key);
    }
}
