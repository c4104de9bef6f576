/*
 * Error handler for the nearby places pipeline; failures in search, conversion or sorting arrive
 * here and go to LocationPlacesUseCase.onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PlacesErrorConsumer implements Action1 {
    private final LocationPlacesUseCase owner;

    private PlacesErrorConsumer(LocationPlacesUseCase owner) {
        this.owner = owner;
    }

    public static Action1 create(LocationPlacesUseCase owner) {
        return new PlacesErrorConsumer(owner);
    }

    @Override
    public void call(Object object) {
        owner.onError((Throwable) object);
    }
}
