/*
 * Declares loading notifications, optionally unread only, with UseCaseCallbacks typed to a List of
 * ChatViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

public interface NotificationsCallback extends UseCaseCallbacks<List<ChatViewModel>> {
    void loadNotifications(boolean unreadOnly);
}
