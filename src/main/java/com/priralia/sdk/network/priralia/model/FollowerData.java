/*
 * Holds the follower push payload. No code here assigns its fields, so they stay null unless a
 * reflective JSON mapper fills them.
 */
package com.priralia.sdk.network.priralia.model;

/**
 * Push payload "followerData": a new follower.
 */
public class FollowerData {

    private String title;
    private String followedUserId;
    private String followerId;
    private String followerName;

    public String getTitle() {
        return title;
    }

    public String getFollowedUserId() {
        return followedUserId;
    }

    public String getFollowerId() {
        return followerId;
    }

    public String getFollowerName() {
        return followerName;
    }
}
