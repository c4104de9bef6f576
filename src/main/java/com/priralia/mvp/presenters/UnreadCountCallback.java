/*
 * Result listener on ChatPresenter's refreshUnreadUseCase. It casts the value to
 * List<ChatViewModel>, which onUnreadCountLoaded iterates, so the list must be non-null.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

final class UnreadCountCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private UnreadCountCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new UnreadCountCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onUnreadCountLoaded((List<ChatViewModel>) value);
    }
}
