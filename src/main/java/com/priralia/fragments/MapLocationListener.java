package com.priralia.fragments;

import android.location.Location;

import com.priralia.custom.map.PinMapController;

import java.lang.invoke.LambdaForm$Hidden;

final class MapLocationListener implements PinMapController.LocationCallback {
    private final MapFragment arg$1;

    private MapLocationListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    public static PinMapController.LocationCallback lambdaFactory$(MapFragment paramMapFragment) {
        return new MapLocationListener(paramMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onLocationChanged(Location paramLocation) {
        MapFragment.lambda$goMapReset$12(this.arg$1, paramLocation);
    }
}
