package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * The premium/basic state of a business profile with the id of its field.
 */
public class PremiumViewModel implements ViewModel {

    private int id;
    private int labelRes;

    public PremiumViewModel(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    public int getId() {
        return id;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
