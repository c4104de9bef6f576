/*
 * Carries one MessageViewModel, set in the constructor and returned unchanged by getViewModel;
 * null is kept as given.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.MessageViewModel;

public class HeaderEvent {
    private MessageViewModel viewModel;

    public HeaderEvent(final MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public MessageViewModel getViewModel() {
        return viewModel;
    }
}
