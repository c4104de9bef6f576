/*
 * Error listener that ChatPresenter puts on its blockUserUseCase; each error goes straight to
 * onBlockError, which hides progress.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class BlockErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private BlockErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new BlockErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onBlockError(error);
    }
}
