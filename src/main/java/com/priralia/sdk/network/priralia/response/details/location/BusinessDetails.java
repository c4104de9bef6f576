/*
 * One business attached to a user's contact data (see UserContact.getBusinesses): its id, name,
 * address, phone and a nested BusinessLocation. Its fields are only read here and never set.
 */
package com.priralia.sdk.network.priralia.response.details.location;

public class BusinessDetails {

    private String id;
    private String name;
    private String address;
    private String phoneNumber;
    private BusinessLocation location;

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

    public BusinessLocation getLocation() {
        return location;
    }
}
