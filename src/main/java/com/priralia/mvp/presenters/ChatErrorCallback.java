/*
 * Forwards errors unchanged to ChatHandlerPresenterImpl.onErrorIgnored. Each instance is bound to
 * one presenter and is obtained only through create.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ChatErrorCallback implements ErrorCallback {
    private final ChatHandlerPresenterImpl presenter;

    private ChatErrorCallback(ChatHandlerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatHandlerPresenterImpl presenter) {
        return new ChatErrorCallback(presenter);
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.onErrorIgnored(throwable);
    }
}
