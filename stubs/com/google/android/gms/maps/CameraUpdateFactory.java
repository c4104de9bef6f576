// Stand-in for Google Play services Maps' CameraUpdateFactory: makes camera moves (Web Mercator arithmetic).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * This method is package-private here, while the Maps SDK's CameraUpdateFactory.newLatLng is
     * public.
     */
    static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, Projection viewport) {
                return CameraPosition.fromLatLngZoom(latLng, current.zoom);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, Projection viewport) {
                return CameraPosition.fromLatLngZoom(latLng, zoom);
            }
        });
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, Projection viewport) {
                return viewport.fit(bounds, padding);
            }
        });
    }
}
