/*
 * Holds one address as plain mutable fields, with identity defined only by its two ids. equals and
 * hashCode look at externalId first and fall back to id. As a result, the name, the address parts,
 * the location, the selection flag and the category never affect membership in a set or a map.
 */
package com.priralia.mvp.viewmodels;

import android.location.Location;
import com.priralia.mvp.model.ViewModel;

import java.util.Objects;

/**
 * A business address or place (Gson-serialised in the intents' address lists). Two are equal when they stand
 * for the same place: the same external (Google place) id, or without one the same id.
 */
public class AddressViewModel implements ViewModel {

    private String id;
    private String businessId;
    private String externalId;
    private String name;
    private String nameFull;
    private String address;
    private String phoneNumber;
    private String website;
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    /**
     * location is an Android Location held by reference; the setter stores whatever object it is
     * given.
     */
    private Location location;
    /**
     * selected is left out of equals and hashCode, so toggling it does not move an entry already
     * stored in a HashSet or HashMap.
     */
    private boolean selected;
    /**
     * category has a getter but no setter in this class. Only code that writes fields directly,
     * such as Gson deserialisation, can give it a value; otherwise it stays null.
     */
    private String category;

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

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameFull() {
        return nameFull;
    }

    public void setNameFull(String nameFull) {
        this.nameFull = nameFull;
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

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, so a subclass instance can equal a plain
        // AddressViewModel with the same ids.
        if (!(o instanceof AddressViewModel)) return false;
        AddressViewModel that = (AddressViewModel) o;
        // If either side has an externalId, only the externalIds are compared. Example: A(ext
        // "p1", id "1") equals B(ext "p1", id "2"), but A never equals C(ext null, id "1"), even
        // though their ids match.
        if (externalId != null || that.externalId != null) {
            return Objects.equals(externalId, that.externalId);
        }
        // This is reached only when both externalIds are null. Two models whose id and externalId
        // are all null are equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a model with an externalId hashes on that alone, otherwise on id, with 0
        // for a null id. Equal models therefore always share a hash.
        return externalId != null ? externalId.hashCode() : Objects.hashCode(id);
    }
}
