/*
 * Carries one AddressViewModel, set in the constructor and returned unchanged by getViewModel;
 * null is kept as given.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.AddressViewModel;

public class ItemEvent {
    private AddressViewModel viewModel;

    public ItemEvent(final AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public AddressViewModel getViewModel() {
        return viewModel;
    }
}
