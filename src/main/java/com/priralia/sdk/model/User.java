/*
 * Holds a user's profile as plain fields, with a few conversions between the stored forms and the
 * types callers use. The birth date is kept as a string and parsed or formatted with Joda-Time on
 * each access. The location is kept as two nullable doubles and rebuilt as a new Android Location
 * on each getLocation call. rating and addresses start with non-null defaults, so reading them on
 * a fresh user gives null only if a setter has put null there.
 */
package com.priralia.sdk.model;

import android.location.Location;

import com.priralia.sdk.data.model.Address;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The app's user (own profile or another user's); stored as JSON in the preferences.
 */
public class User {

    private String id;
    private String name;
    private String email;
    private String image;
    private String mood;
    private String about;
    private String website;
    private boolean business;
    private boolean premium;
    private boolean following;
    private Rating rating = new Rating(0f);
    private String distanceUnits;
    private String phone;
    private String contactPerson;
    private String birthDate;
    private int visibility;
    /**
     * Boxed Double, so a missing coordinate is null rather than 0.0. This lets getLocation tell an
     * unset position from one at 0, 0.
     */
    private Double latitude;
    private Double longitude;
    private int numberOfFollowers;
    private List<Address> addresses = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Alias of getName; it reads the same name field.
     */
    public String getUsername() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    /**
     * Alias of getImage.
     */
    public String getAvatarUrl() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMood() {
        return mood;
    }

    /**
     * Alias of getMood; the status is the mood field.
     */
    public String getStatus() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getDistanceUnits() {
        return distanceUnits;
    }

    public void setDistanceUnits(String distanceUnits) {
        this.distanceUnits = distanceUnits;
    }

    /**
     * Reads the phone field that setPhone writes.
     */
    public String getPhoneNumber() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public DateTime getBirthDate() {
        // Parses the string on every call, so each call returns a new DateTime. A stored string
        // that DateTime.parse cannot read throws IllegalArgumentException.
        return birthDate != null ? DateTime.parse(birthDate) : null;
    }

    public void setBirthDate(DateTime birthDate) {
        // DateTime.toString gives the ISO 8601 form with its offset, which DateTime.parse reads
        // back.
        this.birthDate = birthDate != null ? birthDate.toString() : null;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public Location getLocation() {
        // Both coordinates must be set; if either one is null the result is null.
        if (latitude == null || longitude == null) {
            return null;
        }
        // A fresh Location is built on each call, so changing the returned object does not change
        // this user.
        Location location = new Location("priralia");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public void setLocation(Location location) {
        // A null location clears both coordinates, so getLocation returns null afterwards.
        this.latitude = location != null ? location.getLatitude() : null;
        this.longitude = location != null ? location.getLongitude() : null;
    }

    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(int numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    @Override
    public String toString() {
        // Shows only the id, name, email and the business and premium flags.
        return "User{id='" + id + "', name='" + name + "', email='" + email + "', business=" + business + ", premium=" + premium + "}";
    }

    /**
     * A user's average rating.
     */
    public static class Rating {
        private float value;

        public Rating(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }
    }
}
