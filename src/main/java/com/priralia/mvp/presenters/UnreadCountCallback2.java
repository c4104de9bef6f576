/*
 * Passes a result to AddressListPresenter.onAddressesLoaded as a list of AddressViewModel. The
 * presenter is bound through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

final class UnreadCountCallback2 implements ResultCallback {
    private final AddressListPresenter presenter;

    private UnreadCountCallback2(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressListPresenter presenter) {
        return new UnreadCountCallback2(presenter);
    }

    @Override
    public void onResult(Object result) {
        // The generic cast is unchecked: at run time only the List type is tested, so a wrong
        // element type fails later, wherever an item is read as an AddressViewModel.
        presenter.onAddressesLoaded((List<AddressViewModel>) result);
    }
}
