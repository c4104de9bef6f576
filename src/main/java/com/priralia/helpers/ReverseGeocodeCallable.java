package com.priralia.helpers;

import android.location.Location;

/**
 * Wrapped in Observable.defer so that geocoding runs at subscribe time on the io scheduler, not on
 * the calling thread.
 */
final class ReverseGeocodeCallable implements rx.functions.Func0 {

    private final ReverseGeocoder reverseGeocoder;
    private final Location location;

    private ReverseGeocodeCallable(ReverseGeocoder reverseGeocoder, Location location) {
        this.reverseGeocoder = reverseGeocoder;
        this.location = location;
    }

    public static rx.functions.Func0 create(ReverseGeocoder reverseGeocoder, Location location) {
        return new ReverseGeocodeCallable(reverseGeocoder, location);
    }

    @Override
    public Object call() {
        return reverseGeocoder.getLocalityObservable(location);
    }
}
