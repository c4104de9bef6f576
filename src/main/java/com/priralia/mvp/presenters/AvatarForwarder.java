/*
 * Hands each ResultCallback result to the profile presenter's showAvatar as an ImagesViewModel;
 * the constructor is private, so instances come only from create, which binds the presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;

final class AvatarForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private AvatarForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new AvatarForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.showAvatar((ImagesViewModel) result);
    }
}
