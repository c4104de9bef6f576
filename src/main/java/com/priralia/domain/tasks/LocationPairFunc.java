/*
 * Passes two AddressViewModel values and the Location captured at creation to
 * NearbyPlacesUseCase.compareByDistance and returns its result; the two-argument shape fits a sort
 * function.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;

import rx.functions.Func2;

final class LocationPairFunc implements Func2 {
    private final NearbyPlacesUseCase owner;
    private final Location location;

    private LocationPairFunc(NearbyPlacesUseCase owner, Location location) {
        this.owner = owner;
        this.location = location;
    }

    public static Func2 create(NearbyPlacesUseCase owner, Location location) {
        return new LocationPairFunc(owner, location);
    }

    @Override
    public Object call(Object object, Object object2) {
        return owner.compareByDistance(location, (AddressViewModel) object, (AddressViewModel) object2);
    }
}
