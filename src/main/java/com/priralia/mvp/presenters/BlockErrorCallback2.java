/*
 * Passes a logout failure unchanged to ProfilePresenter.onCloseAccountError, which shows
 * error_closeAccount, the same message used there for a false logout result.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class BlockErrorCallback2 implements ErrorCallback {
    private final ProfilePresenter presenter;

    private BlockErrorCallback2(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new BlockErrorCallback2(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onCloseAccountError(error);
    }
}
