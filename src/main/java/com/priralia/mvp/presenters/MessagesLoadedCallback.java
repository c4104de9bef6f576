/*
 * Result listener on ChatPresenter's loadMessagesUseCase. The cast to List<ViewModel> is
 * unchecked, so element types are only checked when the view uses the items.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.model.ViewModel;

import java.util.List;

final class MessagesLoadedCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private MessagesLoadedCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new MessagesLoadedCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onMessagesLoaded((List<ViewModel>) value);
    }
}
