/*
 * Adapts a presenter to the ResultCallback interface: each result object is cast to Boolean and
 * passed to the presenter's onRefreshed, so a non-Boolean result throws ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class AccountCloseCallback implements ResultCallback {
    private final AddressListPresenter presenter;

    private AccountCloseCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressListPresenter presenter) {
        return new AccountCloseCallback(presenter);
    }

    @Override
    public void onResult(Object obj) {
        presenter.onRefreshed((Boolean) obj);
    }
}
