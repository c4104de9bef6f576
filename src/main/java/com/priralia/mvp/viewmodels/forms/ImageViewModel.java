/*
 * Holds the data of a profile header. The avatar image and the own-profile flag are fixed at
 * construction. The name and business flag can be given at construction or set later. The followed
 * flag is set only through its setter.
 */
package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * The header of a profile: avatar, name, whether it is the user's own profile.
 */
public class ImageViewModel implements ViewModel {

    private String image;
    private boolean my;
    private String name;
    private boolean business;
    private boolean followed;

    /**
     * With this constructor, name stays null and business stays false until set, so getDescription
     * returns null for rows built this way.
     */
    public ImageViewModel(String image, boolean my) {
        this.image = image;
        this.my = my;
    }

    public ImageViewModel(String image, boolean my, String name, boolean business) {
        this.image = image;
        this.my = my;
        this.name = name;
        this.business = business;
    }

    public String getImage() {
        return image;
    }

    public boolean isMy() {
        return my;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * The text under the avatar: the profile name.
     */
    public String getDescription() {
        return name;
    }
}
