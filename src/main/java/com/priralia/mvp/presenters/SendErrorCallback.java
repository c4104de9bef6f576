/*
 * Error listener on ChatPresenter's saveDraftUseCase; an error in the first send step reaches
 * onSendError.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class SendErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private SendErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new SendErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onSendError(error);
    }
}
