/*
 * Sort function for the nearby places pipeline: it takes two AddressViewModel values from
 * toSortedList and returns LocationPlacesUseCase.distanceBetween for them, so every comparison in
 * one sort uses the Location captured when loadNearby built the chain.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.functions.Func2;

final class PlacePairDistanceFunc implements Func2 {
    private final LocationPlacesUseCase owner;
    private final Location location;

    private PlacePairDistanceFunc(LocationPlacesUseCase owner, Location location) {
        this.owner = owner;
        this.location = location;
    }

    public static Func2 create(LocationPlacesUseCase owner, Location location) {
        return new PlacePairDistanceFunc(owner, location);
    }

    @Override
    public Object call(Object object, Object object2) {
        return owner.distanceBetween(location, (AddressViewModel) object, (AddressViewModel) object2);
    }
}
