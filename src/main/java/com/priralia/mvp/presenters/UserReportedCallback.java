/*
 * Result listener on ChatPresenter's reportUserUseCase; it passes the Boolean to onUserReported,
 * which shows success for true and the report error otherwise.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class UserReportedCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private UserReportedCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new UserReportedCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onUserReported((Boolean) value);
    }
}
