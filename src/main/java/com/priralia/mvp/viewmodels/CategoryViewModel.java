package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A category header in a list of pins.
 */
public class CategoryViewModel implements ViewModel {

    private PinViewModel.Category category;

    public CategoryViewModel(PinViewModel.Category category) {
        this.category = category;
    }

    public PinViewModel.Category getCategory() {
        return category;
    }
}
