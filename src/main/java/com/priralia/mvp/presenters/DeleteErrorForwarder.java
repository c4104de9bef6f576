/*
 * Delivers errors from ErrorCallback to the profile presenter's onUpdateError, so failures
 * reaching it are handled the same way as the other update errors routed there.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class DeleteErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private DeleteErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new DeleteErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
