/*
 * Routes each error from an RxJava stream to the owning NearbyPlacesUseCase's onError, casting the
 * item to Throwable on the way.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ErrorForwarder implements Action1 {
    private final NearbyPlacesUseCase owner;

    private ErrorForwarder(NearbyPlacesUseCase owner) {
        this.owner = owner;
    }

    public static Action1 of(NearbyPlacesUseCase owner) {
        return new ErrorForwarder(owner);
    }

    @Override
    public void call(Object throwable) {
        this.owner.onError((Throwable) throwable);
    }
}
