/*
 * Identity of a poster, shared by deals and lost/found items. Contact and profile are nested
 * objects, and the int type reads 0 when it is missing.
 */
package com.priralia.sdk.network.priralia.response.details.location;

/**
 * The user behind a post; type 2 is a business.
 */
public class UserDetails {

    private String id;
    private int type;
    private UserContact contact;
    private UserProfile profile;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public UserContact getContact() {
        return contact;
    }

    public UserProfile getProfile() {
        return profile;
    }
}
