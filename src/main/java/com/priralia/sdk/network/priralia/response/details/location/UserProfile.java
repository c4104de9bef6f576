package com.priralia.sdk.network.priralia.response.details.location;

public class UserProfile {

    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
