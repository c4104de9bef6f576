/*
 * Passes each result, cast to NotificationViewModel, to
 * ChatHandlerPresenterImpl.onNotificationLoaded. A value of any other type throws
 * ClassCastException, and create is the only factory.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.mvp.viewmodels.NotificationViewModel;

final class ChatNotificationCallback implements ResultCallback {
    private final ChatHandlerPresenterImpl presenter;

    private ChatNotificationCallback(ChatHandlerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ChatHandlerPresenterImpl presenter) {
        return new ChatNotificationCallback(presenter);
    }

    @Override
    public void onResult(final Object value) {
        presenter.onNotificationLoaded((NotificationViewModel) value);
    }
}
