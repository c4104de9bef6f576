/*
 * Holds a business address as returned by the server. Every field is a string and none is parsed
 * or checked here.
 */
package com.priralia.sdk.network.priralia.response;

/**
 * A business address; geography is "(lng,lat)".
 */
public class AddressResponse {

    private String id;
    private String name;
    private String externalId;
    private String address;
    private String phoneNumber;
    private String website;
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    /**
     * Kept as raw text; a caller needing coordinates must split it itself, minding the
     * longitude-first order.
     */
    private String geography;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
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

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }

    public String getGeography() {
        return geography;
    }
}
