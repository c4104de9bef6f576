/*
 * Wraps a list of address view models; the no-argument constructor leaves the list null.
 */
package com.priralia.domain.model;

import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public class PinList {

    private List<AddressViewModel> data;

    public PinList() {

    }

    public PinList(List<AddressViewModel> data) {
        this.data = data;
    }

    public List<AddressViewModel> getData() {
        return data;
    }
}
