package com.priralia.helpers;

import android.location.Location;

final class DistanceFunc implements rx.b.d_2 {
    private final Location location;

    private DistanceFunc(Location location) {
        this.location = location;
    }

    public static rx.b.d_2 create(Location location) {
        return new DistanceFunc(location);
    }

    @Override
    public Object a(Object o) {
        return location.distanceTo((Location) o);
    }
}
