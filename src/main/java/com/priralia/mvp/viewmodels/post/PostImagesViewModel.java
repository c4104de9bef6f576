/*
 * Holds the data for the head of a post. The owner flag is fixed at construction; the post ids,
 * label, image list, category and date label are filled in through setters. Every setter stores
 * the given value as it is, so each field may be null until set.
 */
package com.priralia.mvp.viewmodels.post;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

/**
 * The head of a post: its images, title, category and date.
 */
public class PostImagesViewModel implements ViewModel {

    private boolean owner;
    private String postId;
    private String postUniqueId;
    private String label;
    /**
     * Stored and returned as the same list object, so changes the caller makes to it after
     * setImages show up here as well.
     */
    private List<String> images;
    private PinViewModel.Category category;
    private String dateLabel;

    public PostImagesViewModel(boolean owner) {
        this.owner = owner;
    }

    public boolean isOwner() {
        return owner;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostUniqueId() {
        return postUniqueId;
    }

    public void setPostUniqueId(String postUniqueId) {
        this.postUniqueId = postUniqueId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public PinViewModel.Category getCategory() {
        return category;
    }

    public void setCategory(PinViewModel.Category category) {
        this.category = category;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }
}
