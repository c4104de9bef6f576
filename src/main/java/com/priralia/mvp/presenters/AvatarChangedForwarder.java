/*
 * Passes a result delivered through ResultCallback to the profile presenter's onAvatarChanged
 * after casting it to ImagesViewModel; a result of another type fails the cast with
 * ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;

final class AvatarChangedForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private AvatarChangedForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new AvatarChangedForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onAvatarChanged((ImagesViewModel) result);
    }
}
