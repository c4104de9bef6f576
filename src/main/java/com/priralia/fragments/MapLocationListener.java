/*
 * Routes location updates from PinMapController to MapFragment.onMapLocation.
 */
package com.priralia.fragments;

import android.location.Location;

import com.priralia.custom.map.PinMapController;


final class MapLocationListener implements PinMapController.LocationCallback {
    private final MapFragment arg$1;

    private MapLocationListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    /**
     * Makes a fresh callback per call, holding only the fragment.
     */
    public static PinMapController.LocationCallback lambdaFactory$(MapFragment paramMapFragment) {
        return new MapLocationListener(paramMapFragment);
    }

    @Override
    public void onLocationChanged(Location paramLocation) {
        // Each Location update is forwarded as it arrives, with no filtering or throttling here.
        this.arg$1.onMapLocation(paramLocation);
    }
}
