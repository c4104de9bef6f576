/*
 * Receives the updated address from the update use case and passes it, cast to AddressViewModel,
 * to the presenter's showAddress. create is the only way to obtain an instance.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.AddressViewModel;

final class AddressViewModelCallback implements ResultCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressViewModelCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressPickPresenterImpl presenter) {
        return new AddressViewModelCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.showAddress((AddressViewModel) value);
    }
}
