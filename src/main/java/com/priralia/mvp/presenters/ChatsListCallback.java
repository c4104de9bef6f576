/*
 * Casts each result to a list of ChatViewModel and passes it to ChatsPresenterImpl.showChats. A
 * value that is not a List throws ClassCastException at the cast.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

final class ChatsListCallback implements ResultCallback {
    private final ChatsPresenterImpl presenter;

    private ChatsListCallback(ChatsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatsPresenterImpl presenter) {
        return new ChatsListCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.showChats((List<ChatViewModel>) value);
    }
}
