/*
 * Maps each emitted Location to its distance in meters from the captured location, for
 * ReverseGeocoder.getDistanceFromCurrent.
 */
package com.priralia.helpers;

import android.location.Location;

final class DistanceFunc implements rx.functions.Func1 {
    private final Location location;

    private DistanceFunc(Location location) {
        this.location = location;
    }

    public static rx.functions.Func1 create(Location location) {
        return new DistanceFunc(location);
    }

    @Override
    public Object call(Object o) {
        // The cast requires the upstream to emit Location objects.
        return location.distanceTo((Location) o);
    }
}
