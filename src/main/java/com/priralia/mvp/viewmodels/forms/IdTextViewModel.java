package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile text (about) with the id of its field.
 */
public class IdTextViewModel implements ViewModel {

    private int id;
    private String text;

    public IdTextViewModel(String text) {
        this.text = text;
    }

    public IdTextViewModel(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
