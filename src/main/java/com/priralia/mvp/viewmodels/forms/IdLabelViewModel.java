package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile phone number with the id of its field.
 */
public class IdLabelViewModel implements ViewModel {

    private int id;
    private String label;

    public IdLabelViewModel(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
