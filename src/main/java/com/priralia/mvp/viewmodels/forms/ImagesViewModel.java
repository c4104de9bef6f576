/*
 * Row holding a list of follower rows plus two flags and a description string, all set once in the
 * constructor. The list reference is kept as given, so later changes to that list show up through
 * getItems and getCount.
 */
package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

/**
 * A list of followers/followed users; {@code description} is the id of the current user.
 */
public class ImagesViewModel implements ViewModel {

    private List<FollowerViewModel> items;
    private boolean my;
    private String description;
    private boolean followed;

    public ImagesViewModel(List<FollowerViewModel> items, boolean my, String description, boolean followed) {
        this.items = items;
        this.my = my;
        this.description = description;
        this.followed = followed;
    }

    public List<FollowerViewModel> getItems() {
        return items;
    }

    public boolean isMy() {
        return my;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFollowed() {
        return followed;
    }

    public int getCount() {
        // Counts a null list as empty, so a row built with null items reports 0 instead of
        // throwing.
        return items == null ? 0 : items.size();
    }
}
