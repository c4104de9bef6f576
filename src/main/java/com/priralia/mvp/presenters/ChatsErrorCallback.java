/*
 * Routes errors to ChatsPresenterImpl.showChatsError, which calls showLoading and sets the
 * chat-loading error state. Instances are obtained only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ChatsErrorCallback implements ErrorCallback {
    private final ChatsPresenterImpl presenter;

    private ChatsErrorCallback(ChatsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatsPresenterImpl presenter) {
        return new ChatsErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.showChatsError(throwable);
    }
}
