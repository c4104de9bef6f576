/*
 * Pairs a PinViewModel with MarkerOptions that are built once from its location and category icon.
 * The Marker stays null until setMarker is called, and the distance starts at 0 until it is set
 * from outside. Comparison uses only the distance, so sorting a list of PinItems puts them nearest
 * first.
 */
package com.priralia.custom.map;

import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priralia.helpers.MapPinHelper;
import com.priralia.mvp.viewmodels.PinViewModel;

// A pin on the map: its post, the options its marker is made from, the marker once added, and its
// distance (meters) from a point, by which pins compare.
public class PinItem implements Comparable<PinItem> {

    private final PinViewModel pin;
    private final MarkerOptions markerOptions;
    private Marker marker;
    private float distance;

    public PinItem(PinViewModel pin) {
        this.pin = pin;
        Location location = pin.getLocation();
        this.markerOptions = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(MapPinHelper.getPinDrawable(pin.getCategory())));
    }

    public PinViewModel getPin() {
        return pin;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Override
    public int compareTo(PinItem other) {
        // Float.compare gives 0 for equal distances and a negative result when this pin is nearer,
        // so a pin 5 m away sorts before one 12 m away.
        return Float.compare(distance, other.distance);
    }
}
