package com.priralia.sdk.network.priralia.response.place;

import com.priralia.sdk.network.priralia.response.geo.Coordinates;

/**
 * A place (business) as the server knows it.
 */
public class PlaceResponse {

    public String id;
    public String name;
    public String externalId;
    public Coordinates coordinates;
    public String address;
    public String phoneNumber;
    public String website;
}
