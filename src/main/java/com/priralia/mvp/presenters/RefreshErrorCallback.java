/*
 * Error listener on ChatPresenter's refreshUnreadUseCase; each error reaches onRefreshError, which
 * only hides progress and posts no unread total.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class RefreshErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private RefreshErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new RefreshErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onRefreshError(error);
    }
}
