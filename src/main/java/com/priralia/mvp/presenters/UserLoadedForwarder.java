/*
 * Casts the ResultCallback result to the SDK's User type and gives it to the profile presenter's
 * onUserLoaded; a result of any other type throws ClassCastException at the cast.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.sdk.model.User;

final class UserLoadedForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private UserLoadedForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new UserLoadedForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onUserLoaded((User) result);
    }
}
