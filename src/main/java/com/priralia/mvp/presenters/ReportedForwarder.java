/*
 * Hands the ResultCallback result, cast to Boolean, to the profile presenter's onReported; a null
 * result arrives as a null Boolean rather than failing.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class ReportedForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private ReportedForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new ReportedForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onReported((Boolean) result);
    }
}
