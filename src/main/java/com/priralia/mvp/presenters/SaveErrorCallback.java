/*
 * Error listener on ChatPresenter's sendMessageUseCase; an error in the second send step reaches
 * onSaveError.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class SaveErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private SaveErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new SaveErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onSaveError(error);
    }
}
