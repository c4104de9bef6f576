// Stand-in for Google Play services Maps' CameraUpdate: a move of the camera, applied by the stand-in GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, Projection viewport);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
