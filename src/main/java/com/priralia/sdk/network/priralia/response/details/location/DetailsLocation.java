/*
 * A point stored under lat/lng names. Missing values read as 0.0, because the fields are
 * primitives.
 */
package com.priralia.sdk.network.priralia.response.details.location;

public class DetailsLocation {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
