package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A follower row: {@code title} holds the user id, {@code reward} the name, {@code description} the avatar.
 */
public class PostFormViewModel implements ViewModel {

    private String title;
    private String description;
    private String reward;
    private boolean active;
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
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
