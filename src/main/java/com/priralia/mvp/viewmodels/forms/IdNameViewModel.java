/*
 * Pairs a profile status name with the id of its field.
 */
package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile status with the id of its field.
 */
public class IdNameViewModel implements ViewModel {

    private int id;
    private String name;

    /**
     * Leaves id at its default of 0, so getId cannot tell this row apart from one built with an id
     * of 0.
     */
    public IdNameViewModel(String name) {
        this.name = name;
    }

    public IdNameViewModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
