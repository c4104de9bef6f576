/*
 * Holds one listing entry. reward is kept as text, and active reads false whenever it is absent,
 * since a boolean field defaults to false.
 */
package com.priralia.sdk.network.priralia.response;

/**
 * An item of a user's listings.
 */
public class DealDetailResponse {

    private String id;
    private String title;
    private String description;
    private String reward;
    private boolean active;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getReward() {
        return reward;
    }

    public boolean isActive() {
        return active;
    }
}
