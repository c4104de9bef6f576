/*
 * Deferred source for AddressRenameUseCase.rename. When the pipeline is subscribed, it returns an
 * observable, built by toObservable, that emits the stored view model once.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.AddressViewModel;

final class AddressViewModelObservable implements rx.functions.Func0 {

    private final AddressViewModel viewModel;

    private AddressViewModelObservable(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Func0 create(AddressViewModel viewModel) {
        return new AddressViewModelObservable(viewModel);
    }

    @Override
    public Object call() {
        return AddressRenameUseCase.toObservable(viewModel);
    }
}
