// Stand-in for Google Play services Maps' Projection: maps between the camera and the viewport with Web Mercator
// arithmetic (256 dp world at zoom 0; no tilt or bearing).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    static final float MIN_ZOOM = 2.0F;
    static final float MAX_ZOOM = 21.0F;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize(float zoom) {
        return 256.0D * density * Math.pow(2.0D, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0D) / 360.0D;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878D, Math.min(85.05112878D, latitude))));
        return 0.5D - Math.log((1.0D + sin) / (1.0D - sin)) / (4.0D * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        double longitude = x * 360.0D - 180.0D;
        double latitude = 90.0D - Math.toDegrees(2.0D * Math.atan(Math.exp((y - 0.5D) * 2.0D * Math.PI)));
        return new LatLng(latitude, longitude);
    }

    /**
     * This method is private here, and there is no toScreenLocation, while the Maps SDK's
     * Projection offers both fromScreenLocation and toScreenLocation publicly.
     */
    private LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0D) / size;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0D) / size;
        return fromMercator(x, Math.max(0.0D, Math.min(1.0D, y)));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        return new VisibleRegion(new LatLngBounds(nearLeft, farRight));
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        int innerWidth = width - 2 * padding;
        int innerHeight = height - 2 * padding;
        if (innerWidth <= 0 || innerHeight <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0."
                    + " Most likely, layout has not yet occured for the map view.");
        }
        double west = mercatorX(bounds.southwest.longitude);
        double east = mercatorX(bounds.northeast.longitude);
        if (east < west) {
            east += 1.0D;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double spanX = Math.max(east - west, 1e-12D);
        double spanY = Math.max(south - north, 1e-12D);
        double zoomX = Math.log(innerWidth / (256.0D * density * spanX)) / Math.log(2.0D);
        double zoomY = Math.log(innerHeight / (256.0D * density * spanY)) / Math.log(2.0D);
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        double centerX = (west + east) / 2.0D;
        if (centerX >= 1.0D) {
            centerX -= 1.0D;
        }
        LatLng center = fromMercator(centerX, (north + south) / 2.0D);
        return CameraPosition.fromLatLngZoom(center, zoom);
    }
}
