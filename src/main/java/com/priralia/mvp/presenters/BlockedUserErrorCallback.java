/*
 * Passes a vote failure to ProfilePresenter.onBlockedUserError, which shows error_blockedUser only
 * after setCount has stored a non-zero blockState and otherwise stays silent.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class BlockedUserErrorCallback implements ErrorCallback {
    private final ProfilePresenter presenter;

    private BlockedUserErrorCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.BlockedUserErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onBlockedUserError(error);
    }
}
