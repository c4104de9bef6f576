/*
 * Holds a post description string exactly as given, with no check for null or empty text.
 */
package com.priralia.mvp.viewmodels.post;

import com.priralia.mvp.model.ViewModel;

/**
 * The description of a post.
 */
public class TextViewModel implements ViewModel {

    private String text;

    public TextViewModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
