package com.priralia.sdk.network.priralia.response.details.deal;

import com.google.android.gms.maps.model.LatLng;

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
}
