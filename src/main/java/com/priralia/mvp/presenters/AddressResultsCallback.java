/*
 * Delivers the nearby-places list, loaded after a true permission result, to
 * showAutocompleteResults. The cast is unchecked, so a value that is not a List throws
 * ClassCastException when it is delivered.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

final class AddressResultsCallback implements ResultCallback {
    private final AddressPickPresenterImpl presenter;

    private AddressResultsCallback(AddressPickPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressPickPresenterImpl presenter) {
        return new AddressResultsCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.showAutocompleteResults((List<AddressViewModel>) value);
    }
}
