/*
 * Result listener on ChatPresenter's sendMessageUseCase. It casts the value to MessageViewModel
 * for onMessageSaved, so a value of another type throws, while null reaches the handler as a
 * failure.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.MessageViewModel;

final class MessageSavedCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private MessageSavedCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new MessageSavedCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onMessageSaved((MessageViewModel) value);
    }
}
