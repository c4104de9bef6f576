/*
 * Bridges the logout use case's result to ProfilePresenter.onAccountClosed, casting it to Boolean;
 * true clears the session there, while false is handled as a close-account failure.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;


final class BlockCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private BlockCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new com.priralia.mvp.presenters.BlockCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onAccountClosed((Boolean) result);
    }
}
