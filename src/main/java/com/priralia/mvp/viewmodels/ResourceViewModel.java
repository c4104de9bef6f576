package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A row showing a string resource (e.g. a progress label).
 */
public class ResourceViewModel implements ViewModel {

    private int stringRes;

    public ResourceViewModel(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
