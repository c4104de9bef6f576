/*
 * Holds a latitude/longitude pair that Gson maps to the JSON keys lat and lng. Both fields are
 * public and mutable, and the constructor only sets them.
 */
package com.priralia.sdk.network.priralia.response.geo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coordinates {

    /**
     * Latitude
     */
    @SerializedName("lat")
    @Expose
    public double latitude;
    /**
     * Longitude
     */
    @SerializedName("lng")
    @Expose
    public double longitude;

    /**
     * Coordinates constructor
     */
    public Coordinates(double latitude, double longitude) {
        // No range check is made, so any double, even one outside ±90 or ±180, is stored as given.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
