/*
 * Casts each result to a list of ChatViewModel and hands it to
 * ChatHandlerPresenterImpl.onChatsLoaded. A value that is not a List throws ClassCastException at
 * the cast.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

final class ChatListCallback implements ResultCallback {
    private final ChatHandlerPresenterImpl presenter;

    private ChatListCallback(ChatHandlerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatHandlerPresenterImpl presenter) {
        return new ChatListCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onChatsLoaded((List<ChatViewModel>) value);
    }
}
