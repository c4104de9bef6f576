/*
 * Carries a profile rating for display, together with its field id and a read-only flag, all fixed
 * at construction. It also holds the position the user picked.
 */
package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * The rating of a profile; {@code value} is the rating the user picked.
 */
public class EditableItemViewModel implements ViewModel {

    private int id;
    private float rating;
    private boolean readOnly;
    private int value;

    public EditableItemViewModel(int id, float rating, boolean readOnly) {
        this.id = id;
        this.rating = rating;
        this.readOnly = readOnly;
    }

    public int getId() {
        return id;
    }

    public float getRating() {
        return rating;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public int getValue() {
        return value;
    }

    /**
     * Stores the picked position as value, which getValue returns; value stays 0 until this method
     * is called.
     */
    public void setSelectedPosition(int position) {
        this.value = position;
    }
}
