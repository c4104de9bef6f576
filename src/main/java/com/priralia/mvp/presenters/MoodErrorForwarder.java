/*
 * Relays throwables received through ErrorCallback to the profile presenter's onUpdateError and
 * keeps a single final presenter reference that is bound in create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class MoodErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private MoodErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new MoodErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
