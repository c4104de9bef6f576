/*
 * Holds a post's business as plain mutable fields: id, name, address, phone number, website and an
 * Android Location, all null until set. Getters and setters pass values straight through with no
 * check or copy, so the Location held is the same object the caller passed, and later changes to
 * it show here.
 */
package com.priralia.mvp.viewmodels.post;

import android.location.Location;
import com.priralia.mvp.model.ViewModel;

/**
 * The business of a post.
 */
public class BusinessNameViewModel implements ViewModel {

    private String id;
    private String businessName;
    private String businessAddress;
    /**
     * Stays null until setLocation is called, so a caller that reads it must handle null.
     */
    private Location location;
    private String phoneNumber;
    private String website;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
