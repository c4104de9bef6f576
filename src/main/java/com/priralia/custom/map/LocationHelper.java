/*
 * Stateless static helpers for the map code. They wrap a PinViewModel in a PinItem, turn a LatLng
 * into a Location, end an Rx subscription only while it is still live, read the camera zoom as a
 * whole number, measure the distance between two points and test a pin's category.
 */
package com.priralia.custom.map;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.mvp.viewmodels.PinViewModel;

import rx.Subscription;

public class LocationHelper {

    public static PinItem toPinItem(PinViewModel pin) {
        return new PinItem(pin);
    }

    public static Location toLocation(LatLng latLng) {
        Location location = new Location("map");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static Integer currentZoom(GoogleMap map) {
        // The cast drops the fraction, so a zoom of 14.7 comes back as 14.
        return (int) map.getCameraPosition().zoom;
    }

    // distance in meters
    public static float distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    public static Boolean hasCategory(PinItem item, PinViewModel.Category category) {
        return item.getPin().getCategory() == category;
    }
}
