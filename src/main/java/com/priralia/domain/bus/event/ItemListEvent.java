/*
 * Carries a list of AddressViewModel; the caller's list reference is kept, so later changes to
 * that list show through getItems.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public class ItemListEvent {
    private List<AddressViewModel> items;

    public ItemListEvent(final List<AddressViewModel> items) {
        this.items = items;
    }

    public List<AddressViewModel> getItems() {
        return items;
    }
}
