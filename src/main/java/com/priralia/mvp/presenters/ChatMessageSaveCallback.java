/*
 * Passes each result, cast to MessageViewModel, to ChatHandlerPresenterImpl.onMessageSaved. The
 * private constructor leaves create as the only factory, which binds the instance to one
 * presenter.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.MessageViewModel;

final class ChatMessageSaveCallback implements ResultCallback {
    private final ChatHandlerPresenterImpl presenter;

    private ChatMessageSaveCallback(ChatHandlerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatHandlerPresenterImpl presenter) {
        return new ChatMessageSaveCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onMessageSaved((MessageViewModel) value);
    }
}
