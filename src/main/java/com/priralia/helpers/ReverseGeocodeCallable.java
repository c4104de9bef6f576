package com.priralia.helpers;

import android.location.Location;

final class ReverseGeocodeCallable implements rx.b.c_2 {

    private final ReverseGeocoder reverseGeocoder;
    private final Location location;

    private ReverseGeocodeCallable(ReverseGeocoder reverseGeocoder, Location location) {
        this.reverseGeocoder = reverseGeocoder;
        this.location = location;
    }

    public static rx.b.c_2 create(ReverseGeocoder reverseGeocoder, Location location) {
        return new ReverseGeocodeCallable(reverseGeocoder, location);
    }

    @Override
    public Object call() {
        return reverseGeocoder.getLocalityObservable(location);
    }
}
