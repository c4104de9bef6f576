/*
 * Display data for a user: first and last name, a business name and an image path. Each is a
 * string that reads null when its key is absent.
 */
package com.priralia.sdk.network.priralia.response.details.location;

public class UserProfile {

    private String firstName;
    private String lastName;
    private String businessName;
    private String imgPath;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getImgPath() {
        return imgPath;
    }
}
