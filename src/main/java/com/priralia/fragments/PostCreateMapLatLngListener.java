/*
 * Turns a GoogleMap tap into a marker by passing the tapped LatLng to
 * PostCreateMapFragment.addMarker.
 */
package com.priralia.fragments;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;


final class PostCreateMapLatLngListener implements GoogleMap.OnMapClickListener {
    private final PostCreateMapFragment arg$1;

    private PostCreateMapLatLngListener(PostCreateMapFragment paramPostCreateMapFragment) {
        this.arg$1 = paramPostCreateMapFragment;
    }

    /**
     * Makes a fresh listener per call, holding only the fragment.
     */
    public static GoogleMap.OnMapClickListener lambdaFactory$(PostCreateMapFragment paramPostCreateMapFragment) {
        return new PostCreateMapLatLngListener(paramPostCreateMapFragment);
    }

    @Override
    public void onMapClick(LatLng paramLatLng) {
        // Every tap adds a marker, and nothing here limits how many.
        this.arg$1.addMarker(paramLatLng);
    }
}
