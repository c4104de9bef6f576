/*
 * Adapts GoogleLoginUseCase.completeGoogleSignUp to an RxJava Func1. The incoming item is cast to
 * String, and the owner's result is emitted in its place.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class UsernameMapper implements Func1 {
    private final GoogleLoginUseCase owner;

    private UsernameMapper(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Func1 of(GoogleLoginUseCase owner) {
        return new UsernameMapper(owner);
    }

    @Override
    public Object call(Object outcome) {
        return this.owner.completeGoogleSignUp((String) outcome);
    }
}
