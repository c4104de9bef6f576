/*
 * An RxJava Action1 that casts each received item to Boolean and hands it to onResult on the
 * GoogleLoginUseCase given to of().
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class BooleanHandler implements Action1 {
    private final GoogleLoginUseCase owner;

    private BooleanHandler(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Action1 of(GoogleLoginUseCase owner) {
        return new BooleanHandler(owner);
    }

    @Override
    public void call(Object result) {
        this.owner.onResult((Boolean) result);
    }
}
