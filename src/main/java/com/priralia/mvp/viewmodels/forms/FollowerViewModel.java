/*
 * Mutable follower row built with the no-argument constructor, which leaves every field at its
 * default (null strings, false, 0). Callers then fill userId, avatar, name and active through the
 * setters. ImagesViewModel carries a list of these rows.
 */
package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A follower row: the user's id, name and avatar.
 */
public class FollowerViewModel implements ViewModel {

    /**
     * userId, avatar and name stay null until their setters run, and no setter here checks for
     * null or empty values.
     */
    private String userId;
    private String avatar;
    private String name;
    private boolean active;
    private int count;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCount() {
        return count;
    }
}
