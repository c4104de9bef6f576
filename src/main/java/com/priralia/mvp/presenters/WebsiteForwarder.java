/*
 * Casts each ResultCallback result to String and passes it to the profile presenter's setWebsite;
 * a null result passes the cast and arrives as null.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class WebsiteForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private WebsiteForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new WebsiteForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.setWebsite((String) result);
    }
}
