/*
 * Passes each result, cast to String, to the profile presenter's finishUpdate, the same method
 * DescriptionForwarder calls, instead of a subtitle-specific setter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class SubtitleForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private SubtitleForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new SubtitleForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.finishUpdate((String) result);
    }
}
