/*
 * Casts each result to Boolean and forwards it to AddressListPresenter.onRefreshed. The private
 * constructor makes create the only factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ContentBooleanCallback implements ResultCallback {
    private final AddressListPresenter presenter;

    private ContentBooleanCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(AddressListPresenter presenter) {
        return new ContentBooleanCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onRefreshed((Boolean) value);
    }
}
