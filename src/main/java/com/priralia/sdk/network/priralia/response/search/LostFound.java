/*
 * Maps one lost-and-found record from JSON through Gson, including a nested DetailsLocation. The
 * implicit no-arg constructor lets Gson run the field initializers, so the four identifiers that
 * start at -1 stay -1 when their keys are absent and can be told apart from a real 0. As in Deal,
 * dates, coordinates and distance stay strings, but images is a plain String here. userId, reward,
 * distance and lastUpdate have no getter and show only in toString.
 */
package com.priralia.sdk.network.priralia.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priralia.sdk.network.priralia.response.details.location.DetailsLocation;

public class LostFound {
    /**
     * Lost & Found Id.
     */
    @Expose
    @SerializedName("lost_found_id")
    private int lostFoundId = -1;

    /**
     * Id of lostfound.
     */
    @Expose
    @SerializedName("id")
    private int recordId = -1;

    /**
     * type_id and type are read into separate ints; each stays -1 on its own when its key is
     * missing.
     */
    @Expose
    @SerializedName("type_id")
    private int typeId = -1;

    @Expose
    @SerializedName("type")
    private int type = -1;


    /**
     * Unlike the ids above, userId has no -1 default, so an absent key reads 0.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("reward")
    private String reward;

    @Expose
    @SerializedName("coordinates")
    private String coordinates;

    /**
     * A missing deleted key reads as false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;

    @Expose
    @SerializedName("created_date_time")
    private String createdDateTime;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("user_name")
    private String userName;
    /**
     * Unlike Deal, images here is a String, so the JSON value is expected to be a primitive rather
     * than an array or object.
     */
    @Expose
    @SerializedName("images")
    private String images;
    @Expose
    @SerializedName("posted_by")
    private String postedBy;
    /**
     * lastUpdate is filled from last_update but only read by toString.
     */
    @Expose
    @SerializedName("last_update")
    private String lastUpdate;
    @Expose
    @SerializedName("expiration_date_time")
    private String expirationDateTime;

    /**
     * Location Object
     */
    @Expose
    @SerializedName("location")
    DetailsLocation location;

    /**
     * Id of lostfound
     */
    public int getLostFoundId() {
        return lostFoundId;
    }

    /**
     * Type of lostfound
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Title of lostfound
     */
    public String getTitle() {
        return title;
    }

    /**
     * Description of lostfound
     */
    public String getDescription() {
        return description;
    }

    /**
     * Coordinates
     */
    public String getCoordinates() {
        return coordinates;
    }

    /**
     * deleted
     */
    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Created date time.
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * User name.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Images.
     */
    public String getImages() {
        return images;
    }

    /**
     * Get Location of the lostfound
     * @return {@link com.priralia.sdk.network.priralia.response.details.location.DetailsLocation} object.
     */
    public DetailsLocation getLocation() {
        return location;
    }

    /**
     * Returns the int from the type key, independent of getTypeId; -1 when the key was absent.
     */
    public int getType() {
        return type;
    }

    /**
     * Value of the id key, kept apart from lostFoundId, which reads lost_found_id; both default to
     * -1.
     */
    public int getRecordId() {
        return recordId;
    }

    /**
     * Posted by
     */
    public String getPostedBy() {
        return postedBy;
    }

    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    @Override
    public String toString() {
        // Labels the object Lostfound and prints recordId as id and expirationDateTime as
        // expiredDateTime, unquoted; location prints through DetailsLocation's own toString.
        return "Lostfound{" +
                "location=" + location +
                ", lostFoundId=" + lostFoundId +
                ", id=" + recordId +
                ", typeId=" + typeId +
                ", type=" + type +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", reward='" + reward + '\'' +
                ", coordinates='" + coordinates + '\''
                +
                ", deleted=" + deleted +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", distance='" + distance + '\'' +
                ", userName='" + userName + '\'' +
                ", images='" + images + '\'' +
                ", postedBy='" + postedBy + '\'' +
                ", lastUpdate='" + lastUpdate + '\'' +
                ", expiredDateTime=" + expirationDateTime +
                '}';
    }
}
