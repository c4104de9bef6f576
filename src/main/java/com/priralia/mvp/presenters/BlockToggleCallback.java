/*
 * Bridges the vote use case's result, cast to Boolean, to ProfilePresenter.onBlockToggled, which
 * sets the view's enabled state and shows a message only when blockState is non-zero.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;


final class BlockToggleCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private BlockToggleCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new BlockToggleCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        presenter.onBlockToggled((Boolean) result);
    }
}
