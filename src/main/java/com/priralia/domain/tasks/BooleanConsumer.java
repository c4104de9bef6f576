/*
 * Forwards each emitted item, cast to Boolean, to the owning GoogleLoginUseCase's onResult, so it
 * can serve as an RxJava success callback.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class BooleanConsumer implements Action1 {
    private final GoogleLoginUseCase owner;

    private BooleanConsumer(GoogleLoginUseCase owner) {
        this.owner = owner;
    }

    public static Action1 of(GoogleLoginUseCase owner) {
        return new BooleanConsumer(owner);
    }

    @Override
    public void call(Object val) {
        this.owner.onResult((Boolean) val);
    }
}
