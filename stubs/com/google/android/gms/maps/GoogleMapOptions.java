// Stand-in for Google Play services Maps' GoogleMapOptions: the initial map type and camera of a MapView.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {

    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private CameraPosition camera;

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
