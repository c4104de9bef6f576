/*
 * Holds a latitude and longitude pair; both read 0.0 when unset.
 */
package com.priralia.sdk.network.priralia.response.dealpost;

public class DealPostLocation {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
