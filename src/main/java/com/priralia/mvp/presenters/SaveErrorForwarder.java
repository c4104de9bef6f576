/*
 * Implements ErrorCallback by forwarding each throwable unchanged to the profile presenter's
 * onUpdateError; the presenter is bound once through create and kept in a final field.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class SaveErrorForwarder implements ErrorCallback {
    private final ProfilePresenter presenter;

    private SaveErrorForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ProfilePresenter presenter) {
        return new SaveErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.onUpdateError(throwable);
    }
}
