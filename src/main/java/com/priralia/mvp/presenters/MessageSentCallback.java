/*
 * Result listener on ChatPresenter's saveDraftUseCase; it casts the value to Boolean for
 * onMessageSent, which starts the second send step.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class MessageSentCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private MessageSentCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new MessageSentCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onMessageSent((Boolean) value);
    }
}
