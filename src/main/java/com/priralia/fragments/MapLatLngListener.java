package com.priralia.fragments;

import com.google.android.gms.maps.model.LatLng;

import java.lang.invoke.LambdaForm$Hidden;

final class MapLatLngListener implements com.google.android.gms.maps.c_2.e {
    private final MapFragment arg$1;

    private MapLatLngListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    public static com.google.android.gms.maps.c_2.e lambdaFactory$(MapFragment paramMapFragment) {
        return new MapLatLngListener(paramMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void a(LatLng paramLatLng) {
        MapFragment.lambda$goMapReset$13(this.arg$1, paramLatLng);
    }
}
