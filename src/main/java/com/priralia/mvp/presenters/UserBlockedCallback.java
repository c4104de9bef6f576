/*
 * Result listener on ChatPresenter's deleteChatUseCase. It passes the value as a Boolean to
 * onChatDeleted, which unboxes it, so the value must be non-null.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class UserBlockedCallback implements ResultCallback {
    private final ChatPresenter presenter;

    private UserBlockedCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatPresenter presenter) {
        return new UserBlockedCallback(presenter);
    }

    @Override
    public void onResult(Object value) {
        presenter.onChatDeleted((Boolean) value);
    }
}
