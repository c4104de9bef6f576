/*
 * Forwards a Boolean result to the profile presenter's onBlockToggled; because the cast targets
 * the wrapper type, a null result reaches the presenter as null rather than failing.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class BlockToggledForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private BlockToggledForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new BlockToggledForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onBlockToggled((Boolean) result);
    }
}
