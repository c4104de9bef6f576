/*
 * Passes each item, cast to Throwable, to the owning GoogleLoginUseCase's onError, so it can serve
 * as the error callback of an RxJava subscription.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1 {
    private final GoogleLoginUseCase owner;

    private ThrowableConsumer(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Action1 of(GoogleLoginUseCase owner) {
        return new ThrowableConsumer(owner);
    }

    @Override
    public void call(Object throwable) {
        this.owner.onError((Throwable) throwable);
    }
}
