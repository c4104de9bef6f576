/*
 * Error listener on ChatPresenter's deleteChatUseCase; each error reaches onDeleteChatError, which
 * hides progress and shows the delete error.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class DeleteChatErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private DeleteChatErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new DeleteChatErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onDeleteChatError(error);
    }
}
