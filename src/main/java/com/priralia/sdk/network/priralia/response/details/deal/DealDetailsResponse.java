/*
 * Read-only holder for one deal: its text, images, validity window, the posting user and a
 * business. Nothing in the class assigns a field, so each getter returns whatever deserialization
 * filled in, or null when the matching key was absent.
 */
package com.priralia.sdk.network.priralia.response.details.deal;

import com.priralia.sdk.network.priralia.response.details.location.UserDetails;
import java.util.List;

/**
 * Details of a deal.
 */
public class DealDetailsResponse {

    private String id;
    private String uniqueId;
    private String title;
    private List<DealImage> images;
    private String updatedDateTime;
    private String description;
    private String startDateTime;
    /**
     * This name uses a lower-case t, unlike updatedDateTime and startDateTime. A name-based mapper
     * such as Gson only fills it from a JSON key spelled exactly the same way.
     */
    private String expirationDatetime;
    private UserDetails user;
    private Business business;

    public String getId() {
        return id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public List<DealImage> getImages() {
        return images;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getExpirationDatetime() {
        return expirationDatetime;
    }

    public UserDetails getUser() {
        return user;
    }

    public Business getBusiness() {
        return business;
    }
}
