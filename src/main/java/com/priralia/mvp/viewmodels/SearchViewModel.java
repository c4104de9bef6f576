/*
 * Holds one search result row as mutable fields filled through setters, and orders rows by
 * category through compareTo. The ordering looks only at the category: rank maps it to a number
 * from 0 to 3 and compareTo subtracts the two ranks, so rows with the same rank compare as equal
 * whatever their other fields hold.
 */
package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A search result row. Results sort by category: deals first, then lost, then found, then the rest.
 */
public class SearchViewModel implements ViewModel, Comparable<SearchViewModel> {

    private String id;
    private String title;
    private PinViewModel.Category category;
    private String startTime;
    private String description;
    private String postedBy;
    private String businessName;
    private String userName;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PinViewModel.Category getCategory() {
        return category;
    }

    public void setCategory(PinViewModel.Category category) {
        this.category = category;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The result is negative when this row's category ranks ahead of the other's. For example, a
     * LOST row against a FOUND row gives 1 - 2 = -1, so the lost row sorts first. Ranks stay
     * within 0..3, so the subtraction cannot overflow.
     */
    @Override
    public int compareTo(SearchViewModel other) {
        return rank(category) - rank(other.category);
    }

    /**
     * DEAL and DEAL_PROMO share rank 0. Any other category, including null, falls through to 3,
     * because the == checks never dereference it.
     */
    private static int rank(PinViewModel.Category category) {
        if (category == PinViewModel.Category.DEAL || category == PinViewModel.Category.DEAL_PROMO) {
            return 0;
        } else if (category == PinViewModel.Category.LOST) {
            return 1;
        } else if (category == PinViewModel.Category.FOUND) {
            return 2;
        }
        return 3;
    }
}
