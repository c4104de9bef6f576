/*
 * Holds the name, email, phone number and the active and verified flags of whoever posted a post,
 * as plain mutable fields. It starts empty, with null strings and false flags. Each field is
 * filled through its setter and passes in and out with no check or conversion.
 */
package com.priralia.mvp.viewmodels.post;

import com.priralia.mvp.model.ViewModel;

/**
 * Who posted a post.
 */
public class BusinessContactViewModel implements ViewModel {

    private String name;
    private boolean active;
    private String email;
    private String phoneNumber;
    private boolean verified;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
