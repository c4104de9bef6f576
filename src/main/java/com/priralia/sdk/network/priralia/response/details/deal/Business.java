/*
 * Holds a business shown in deal details, and can be filled through its setters as well as read.
 * The setters convert on the way in: the numeric id becomes a string, and coordinates become a
 * single LatLng.
 */
package com.priralia.sdk.network.priralia.response.details.deal;

import com.google.android.gms.maps.model.LatLng;
import com.priralia.sdk.network.priralia.response.geo.Coordinates;

public class Business {

    private String id;
    private String name;
    private String address;
    private String phoneNumber;
    private String website;
    private LatLng location;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public LatLng getLocation() {
        return location;
    }

    /**
     * The int id is stored as its decimal string, e.g. 42 becomes "42", so getId always returns
     * text.
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes the phoneNumber field that getPhoneNumber returns.
     */
    public void setPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Copies the latitude and longitude into a new LatLng. A null coordinates argument throws
     * NullPointerException.
     */
    public void setCoordinates(Coordinates coordinates) {
        this.location = new LatLng(coordinates.latitude, coordinates.longitude);
    }
}
