package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A message the user sent.
 */
public class SimpleMessageViewModel extends MessageViewModel {

    public String getText() {
        return getContent();
    }
}
