/*
 * Routes a GoogleMap tap to MapFragment.onMapClick with the tapped coordinates.
 */
package com.priralia.fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;


final class MapLatLngListener implements GoogleMap.OnMapClickListener {
    private final MapFragment arg$1;

    private MapLatLngListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    /**
     * Makes a fresh listener per call, holding only the fragment.
     */
    public static GoogleMap.OnMapClickListener lambdaFactory$(MapFragment paramMapFragment) {
        return new MapLatLngListener(paramMapFragment);
    }

    @Override
    public void onMapClick(LatLng paramLatLng) {
        // The LatLng is passed through untouched.
        this.arg$1.onMapClick(paramLatLng);
    }
}
