/*
 * Map position of a business. A missing coordinate reads as 0.0 rather than null, because the
 * fields are primitive doubles.
 */
package com.priralia.sdk.network.priralia.response.details.location;

public class BusinessLocation {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
