/*
 * Read-only holder for the full details of one lost or found item: its text, images, reward,
 * position and posting user. Nothing here assigns a field, so objects and lists read null and the
 * int type reads 0 when their keys are absent.
 */
package com.priralia.sdk.network.priralia.response.details.location;

import com.google.android.gms.maps.model.LatLng;
import com.priralia.sdk.network.priralia.response.details.deal.DealImage;
import java.util.List;

/**
 * Details of a lost or found item; type 1 is lost, 2 found.
 */
public class LostFoundDetailsResponse {

    private String id;
    private String uniqueId;
    private String title;
    private List<DealImage> images;
    private int type;
    private String updated;
    private String description;
    private String reward;
    /**
     * Unlike DetailsLocation, this uses the Maps LatLng type. A name-based mapper therefore needs
     * the keys latitude and longitude here, not lat and lng.
     */
    private LatLng location;
    private UserDetails user;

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

    public int getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public String getDescription() {
        return description;
    }

    public String getReward() {
        return reward;
    }

    public LatLng getLocation() {
        return location;
    }

    public UserDetails getUser() {
        return user;
    }
}
