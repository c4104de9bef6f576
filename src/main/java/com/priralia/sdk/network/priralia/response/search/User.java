/*
 * Maps one user entry of a search response through Gson, covering identity, profile text, contact
 * details, rating, counts and flags. addresses is the only public field and its getter returns
 * that same mutable list; it starts empty, so a missing key leaves an empty list. Primitive fields
 * (id, counts, rating, status, type and the boolean flags) read 0 or false when their keys are
 * absent. firstName, lastName and type have no getter and appear only in toString.
 */
package com.priralia.sdk.network.priralia.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priralia.sdk.network.priralia.response.AddressResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Class representing a User.
 */
public class User {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The rating is stored at float precision, so a JSON value like 4.123456789 keeps only about
     * seven significant digits.
     */
    @Expose
    @SerializedName("average_rating")
    private float averageRating;

    @Expose
    @SerializedName("posts_count")
    private int postsCount;

    /**
     * Public and reached through getAddresses as the same object, so changes made either way show
     * up in both.
     */
    @Expose
    @SerializedName("addresses")
    public List<AddressResponse> addresses = new ArrayList<>();

    /**
     * Kept as a raw string, not parsed into the Coordinates type.
     */
    @Expose
    @SerializedName("last_known_location")
    private String lastKnownLocation;

    @Expose
    @SerializedName("business_name")
    private String businessName;

    @Expose
    @SerializedName("mood")
    private String mood;

    @Expose
    @SerializedName("img_path")
    private String imgPath;

    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("website")
    private String website;


    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * first_name and last_name are kept apart from name; nothing here joins them, and getName
     * returns only the name key.
     */
    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("profile_status")
    private int profileStatus;

    @Expose
    @SerializedName("birth_date")
    private String birthDate;

    /**
     * Read from is_personal; an absent key gives false.
     */
    @Expose
    @SerializedName("is_personal")
    private boolean isPersonal;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("is_following")
    private boolean isFollowing;

    /**
     * type has no getter, so outside code sees it only in toString output.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("contact_name")
    private String contactName;

    /**
     * Stored as sent; no unit conversion is done here.
     */
    @Expose
    @SerializedName("distance_units")
    private String distanceUnits;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("is_premium")
    private boolean isPremium;

    /**
     * User Id
     */
    public int getId() {
        return id;
    }

    /**
     * Average rating
     */
    public float getAverageRating() {
        return averageRating;
    }

    /**
     * Total Posts of user
     */
    public int getPostsCount() {
        return postsCount;
    }

    /**
     * Last known location of user.
     */
    public String getLastKnownLocation() {
        return lastKnownLocation;
    }

    /**
     * Business name of user
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * Mood of user
     */
    public String getMood() {
        return mood;
    }

    /**
     * Image path of user.
     */
    public String getImgPath() {
        return imgPath;
    }

    /**
     * Get Biography about the user.
     */
    public String getAbout() {
        return about;
    }

    /**
     * Phone number of the user.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Profile status of the user.
     */
    public int getProfileStatus() {
        return profileStatus;
    }

    /**
     * Birth date of the user.
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Check if user set his profile as personal or business.
     *
     * @return true if profile is personal else false.
     */
    public boolean isPersonal() {
        // Returns the flag unchanged, so by the contract above an absent is_personal key reports a
        // business profile.
        return isPersonal;
    }

    /**
     * User Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Is user followed
     */
    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * Contact name
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Distance units.
     */
    public String getDistanceUnits() {
        return distanceUnits;
    }

    /**
     * List of addresses
     */
    public List<AddressResponse> getAddresses() {
        // Returns the stored list itself, not a copy; adding or removing entries changes this
        // User's addresses.
        return addresses;
    }

    /**
     * User Email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Premium user
     */
    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Personal Website
     */
    public String getWebsite() {
        return website;
    }

    @Override
    public String toString() {
        // Prints every field, including firstName, lastName and type that lack getters, and email
        // and phone number; addresses prints through each AddressResponse's toString.
        return "User{" +
                "about='" + about + '\'' +
                ", addresses=" + addresses +
                ", id=" + id +
                ", averageRating=" + averageRating +
                ", postsCount=" + postsCount +
                ", lastKnownLocation='" + lastKnownLocation + '\'' +
                ", businessName='" + businessName + '\'' +
                ", mood='" + mood + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", profileStatus=" + profileStatus +
                ", website='" + website + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", isPersonal=" + isPersonal +
                ", name='" + name + '\'' +
                ", isFollowing=" + isFollowing +
                ", type=" + type +
                ", contactName='" + contactName + '\'' +
                ", distanceUnits='" + distanceUnits + '\'' +
                ", email='" + email + '\'' +
                ", isPremium=" + isPremium +
                '}';
    }

}
