/*
 * Hands each result to the presenter's showAddressSuggestions as a list of AddressViewModel.
 * Instances are obtained only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

final class AddressListCallback implements ResultCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressListCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressPickPresenterImpl presenter) {
        return new AddressListCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        // The cast is unchecked: a value that is not a List throws ClassCastException here, while
        // a wrong element type fails later, where the elements are read.
        presenter.showAddressSuggestions((List<AddressViewModel>) value);
    }
}
