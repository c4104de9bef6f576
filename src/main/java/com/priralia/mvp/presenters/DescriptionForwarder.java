/*
 * Casts each result to String and passes it to the profile presenter's finishUpdate, the same
 * target SubtitleForwarder uses, rather than to a field-specific setter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class DescriptionForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private DescriptionForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new DescriptionForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.finishUpdate((String) result);
    }
}
