/*
 * Forwards errors unchanged to AddressListPresenter.onGenericError. Each instance is bound to one
 * presenter and is built only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ContentErrorCallback implements ErrorCallback {
    private final AddressListPresenter presenter;

    private ContentErrorCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressListPresenter presenter) {
        return new ContentErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onGenericError(throwable);
    }
}
