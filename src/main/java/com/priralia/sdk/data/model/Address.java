/*
 * Holds one business address of a user as plain mutable fields: ids, name, full address text,
 * contact details, street-level parts, category and coordinates. The external id, latitude and
 * longitude each have two setters that write the same field, so either name fills it. toString
 * shows only the id, name, external id and address text.
 */
package com.priralia.sdk.data.model;

/**
 * A business address of a user.
 */
public class Address {

    private String id;
    private String businessId;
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
    private String category;
    /**
     * The coordinates are primitive doubles, so an address whose coordinates were never set reads
     * as 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Writes the same field as setExternalId, so getExternalId returns whichever of the two was
     * called last.
     */
    public void setPlaceId(String placeId) {
        this.externalId = placeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Writes the same field as setLatitude; the later call wins.
     */
    public void setLat(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Writes the same field as setLongitude; the later call wins.
     */
    public void setLng(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Leaves out the contact details, street parts and coordinates. Null fields print as
        // 'null' inside the quotes.
        return "Address{id='" + id + "', name='" + name + "', externalId='" + externalId + "', address='" + address + "'}";
    }
}
