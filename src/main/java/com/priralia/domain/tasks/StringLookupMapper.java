/*
 * Adapts GoogleLoginUseCase.saveGoogleToken to an RxJava Func1. Each item is cast to String, and
 * the owner's return value becomes the next item.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class StringLookupMapper implements Func1 {
    private final GoogleLoginUseCase owner;

    private StringLookupMapper(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Func1 of(GoogleLoginUseCase owner) {
        return new StringLookupMapper(owner);
    }

    @Override
    public Object call(Object outcome) {
        return this.owner.saveGoogleToken((String) outcome);
    }
}
