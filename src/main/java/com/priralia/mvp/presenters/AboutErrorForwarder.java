/*
 * Adapts the ErrorCallback interface to the profile presenter: each reported throwable goes
 * unchanged to its onUpdateError method, with the presenter fixed at creation through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class AboutErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private AboutErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new AboutErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
