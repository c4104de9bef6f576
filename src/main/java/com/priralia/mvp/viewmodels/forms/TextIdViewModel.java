package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile contact person with the id of its field.
 */
public class TextIdViewModel implements ViewModel {

    private int id;
    private String text;

    public TextIdViewModel(int id, String text) {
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
