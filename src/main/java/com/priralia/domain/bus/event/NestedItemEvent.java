/*
 * Carries one FollowerViewModel, set in the constructor and returned unchanged by getViewModel;
 * null is kept as given.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.forms.FollowerViewModel;

public class NestedItemEvent {
    private FollowerViewModel viewModel;

    public NestedItemEvent(final FollowerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public FollowerViewModel getViewModel() {
        return viewModel;
    }
}
