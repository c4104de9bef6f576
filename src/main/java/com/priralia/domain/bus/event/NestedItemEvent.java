package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.forms.PostFormViewModel;

public class NestedItemEvent {
    private PostFormViewModel viewModel;

    public NestedItemEvent(final PostFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PostFormViewModel getViewModel() {
        return viewModel;
    }
}
