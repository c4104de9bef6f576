/*
 * Unlike the profile forwarders, binds an AddressListPresenter and passes each throwable reported
 * through ErrorCallback to its onLoadError without inspecting or altering it.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class LoadErrorForwarder implements ErrorCallback {
    private final AddressListPresenter presenter;

    private LoadErrorForwarder(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(AddressListPresenter presenter) {
        return new LoadErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onLoadError(throwable);
    }
}
