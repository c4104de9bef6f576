/*
 * Maps one deal record of a search response from snake_case JSON keys through Gson annotations.
 * Dates, coordinates and distance stay as the raw strings the server sends, and images stays an
 * untyped JsonElement, so callers parse them. businessId, userId, createdDateTime, name and
 * distance have no getter and appear only in toString.
 */
package com.priralia.sdk.network.priralia.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class Deal {

    @SerializedName("deal_id")
    @Expose
    private int dealId;
    @SerializedName("business_id")
    @Expose
    private int businessId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as text; no date parsing or time-zone handling happens in this class.
     */
    @SerializedName("start_date_time")
    @Expose
    private String startDateTime;
    @SerializedName("expiration_date_time")
    @Expose
    private String expirationDateTime;
    /**
     * A missing deleted key reads as false, the same as an explicit false.
     */
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    @SerializedName("created_date_time")
    @Expose
    private String createdDateTime;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Coordinates arrive here as one string, not as the Coordinates type with separate lat and lng
     * numbers.
     */
    @SerializedName("coordinates")
    @Expose
    private String coordinates;

    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * A JsonElement accepts an array, object, string or JSON null under images without failing
     * deserialization; LostFound keeps its images as a String instead.
     */
    @SerializedName("images")
    @Expose
    private JsonElement images;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("business_name")
    @Expose
    private String businessName;
    @SerializedName("posted_by")
    @Expose
    private String postedBy;

    /**
     * Deal Id
     */
    public int getDealId() {
        return dealId;
    }

    /**
     * Title of the deal
     */
    public String getTitle() {
        return title;
    }

    /**
     * Deal description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Expiration date and time
     */
    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    /**
     * Is deleted
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Coordinates
     */
    public String getCoordinates() {
        return coordinates;
    }

    /**
     * Images.
     */
    public JsonElement getImages() {
        return images;
    }

    /**
     * Start date and time of the deal.
     */
    public String getStartDateTime() {
        return startDateTime;
    }

    /**
     * User name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Name of the business
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * Posted by
     */
    public String getPostedBy() {
        return postedBy;
    }

    @Override
    public String toString() {
        // images prints through JsonElement.toString as JSON text without quotes, while the string
        // fields are wrapped in single quotes.
        return "Deal{" +
                "businessId=" + businessId +
                ", dealId=" + dealId +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", startDateTime='" + startDateTime + '\'' +
                ", expirationDateTime='" + expirationDateTime + '\'' +
                ", deleted=" + deleted +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", name='" + name + '\'' +
                ", coordinates='" + coordinates + '\'' +
                ", distance='" + distance + '\'' +
                ", images=" + images +
                ", userName='" + userName + '\'' +
                ", businessName='" + businessName + '\'' +
                ", postedBy='" + postedBy + '\'' +
                '}';
    }
}
