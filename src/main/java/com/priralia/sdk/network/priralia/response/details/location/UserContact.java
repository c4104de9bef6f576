/*
 * Contact data of a user: email, a phone number split into prefix and number, and the linked
 * businesses. The list is null when its key is absent.
 */
package com.priralia.sdk.network.priralia.response.details.location;

import java.util.List;

public class UserContact {

    private String email;
    private String phonePrefix;
    private String phoneNumber;
    private List<BusinessDetails> businesses;

    public String getEmail() {
        return email;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<BusinessDetails> getBusinesses() {
        return businesses;
    }
}
