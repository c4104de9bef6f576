package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A row with up to two action buttons and dividers.
 */
public class ListHeaderViewModel implements ViewModel {

    private boolean dividerVisible;
    private int actionTextRes;
    private int actionEndTextRes;
    private boolean dividerEndVisible;

    public ListHeaderViewModel(boolean dividerVisible, int actionTextRes, int actionEndTextRes, boolean dividerEndVisible) {
        this.dividerVisible = dividerVisible;
        this.actionTextRes = actionTextRes;
        this.actionEndTextRes = actionEndTextRes;
        this.dividerEndVisible = dividerEndVisible;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public int getActionTextRes() {
        return actionTextRes;
    }

    public int getActionEndTextRes() {
        return actionEndTextRes;
    }

    public boolean isDividerEndVisible() {
        return dividerEndVisible;
    }

    /**
     * The label of the end action, which tells what the row leads to.
     */
    public int getLabelResId() {
        return actionEndTextRes;
    }
}
