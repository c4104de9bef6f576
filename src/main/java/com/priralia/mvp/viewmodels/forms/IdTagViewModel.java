package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile distance unit with the id of its field.
 */
public class IdTagViewModel implements ViewModel {

    private int id;
    private String tag;

    public IdTagViewModel(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
