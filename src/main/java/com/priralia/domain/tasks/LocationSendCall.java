/*
 * Packages a NearbyPlacesUseCase, a device id and a Location so that placesSource can be invoked
 * later as an RxJava Func0. The three arguments are fixed at construction. Each call() passes the
 * same values and returns whatever placesSource builds.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import rx.functions.Func0;

final class LocationSendCall implements Func0 {

    private final NearbyPlacesUseCase trackingService;
    private final String deviceId;
    private final Location location;

    private LocationSendCall(NearbyPlacesUseCase trackingService, String deviceId, Location location) {
        this.trackingService = trackingService;
        this.deviceId = deviceId;
        this.location = location;
    }

    public static Func0 of(NearbyPlacesUseCase trackingService, String deviceId, Location location) {
        return new LocationSendCall(trackingService, deviceId, location);
    }

    @Override
    public Object call() {
        return this.trackingService.placesSource(this.deviceId, this.location);
    }
}
