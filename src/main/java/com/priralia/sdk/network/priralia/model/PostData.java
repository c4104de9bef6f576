/*
 * Holds the post push payload. Its fields are only readable here, so they remain null unless a
 * reflective JSON mapper sets them.
 */
package com.priralia.sdk.network.priralia.model;

/**
 * Push payload "postData": a new post.
 */
public class PostData {

    private String title;
    private String message;
    private String postId;
    private String userId;
    private String category;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCategory() {
        return category;
    }
}
