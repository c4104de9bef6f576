/*
 * Read-only holder for a lost or found post as the server returns it on creation, with a deleted
 * flag, images, a location and two user objects. Primitives read 0 and false when absent, while
 * objects and lists read null. It uses DealPostImage and DetailsLocation rather than the DealImage
 * and LatLng of LostFoundDetailsResponse, so the two shapes are not interchangeable.
 */
package com.priralia.sdk.network.priralia.response.lostfound;

import com.google.gson.annotations.SerializedName;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostImage;
import com.priralia.sdk.network.priralia.response.details.location.DetailsLocation;
import com.priralia.sdk.network.priralia.response.details.location.UserDetails;
import java.util.List;

/**
 * A lost or found item as created by the server; type 1 is lost, 2 found.
 */
public class LostfoundPostResponse {

    private int type;
    private boolean deleted;
    private String id;
    private String title;
    private String description;
    private List<DealPostImage> images;
    private UserDetails user;
    /**
     * Gson fills this field from the JSON key posted_by. The unannotated fields map by their own
     * names, so user is filled from the key user.
     */
    @SerializedName("posted_by")
    private UserDetails postedBy;
    private DetailsLocation location;
    private String created;

    public int getType() {
        return type;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<DealPostImage> getImages() {
        return images;
    }

    public UserDetails getUser() {
        return user;
    }

    public UserDetails getPostedBy() {
        return postedBy;
    }

    public DetailsLocation getLocation() {
        return location;
    }

    public String getCreated() {
        return created;
    }
}
