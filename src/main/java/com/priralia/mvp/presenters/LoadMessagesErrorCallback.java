/*
 * Error listener on ChatPresenter's loadMessagesUseCase; each error reaches onLoadMessagesError,
 * which hides the start progress and shows the message-load error.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class LoadMessagesErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private LoadMessagesErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new LoadMessagesErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onLoadMessagesError(error);
    }
}
