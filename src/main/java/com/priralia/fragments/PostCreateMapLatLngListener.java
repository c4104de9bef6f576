package com.priralia.fragments;

import com.google.android.gms.maps.model.LatLng;

import java.lang.invoke.LambdaForm$Hidden;

final class PostCreateMapLatLngListener implements com.google.android.gms.maps.c_2.e {
    private final PostCreateMapFragment arg$1;

    private PostCreateMapLatLngListener(PostCreateMapFragment paramPostCreateMapFragment) {
        this.arg$1 = paramPostCreateMapFragment;
    }

    public static com.google.android.gms.maps.c_2.e lambdaFactory$(PostCreateMapFragment paramPostCreateMapFragment) {
        return new PostCreateMapLatLngListener(paramPostCreateMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void a(LatLng paramLatLng) {
        this.arg$1.addMarker(paramLatLng);
    }
}
