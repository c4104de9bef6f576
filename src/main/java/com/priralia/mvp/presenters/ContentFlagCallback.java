/*
 * Casts each result to Boolean and passes it to AddressListPresenter.onClaimSuccess. Instances are
 * obtained only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ContentFlagCallback implements ResultCallback {
    private final AddressListPresenter presenter;

    private ContentFlagCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressListPresenter presenter) {
        return new ContentFlagCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onClaimSuccess((Boolean) value);
    }
}
