/*
 * Takes the emitted session id and returns the raw place list from
 * LocationPlacesUseCase.fetchPlaces, which searches by the stored locationName.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class PlacesByNameFunc implements Func1 {
    private final LocationPlacesUseCase owner;

    private PlacesByNameFunc(LocationPlacesUseCase owner) {
        this.owner = owner;
    }

    public static Func1 create(LocationPlacesUseCase owner) {
        return new PlacesByNameFunc(owner);
    }

    @Override
    public Object call(Object object) {
        return owner.fetchPlaces((String) object);
    }
}
