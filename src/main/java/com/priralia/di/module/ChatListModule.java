/*
 * Builds the parts of the chat list screen: a presenter bound to the held activity, a RecyclerView
 * adapter that shows ChatViewModel items with ChatRecyclerItem, and the ChatsUseCase that the
 * presenter method takes as its NotificationsCallback. Each method builds a new object per call,
 * and every presenter it creates shares the one activity given to the constructor.
 */
package com.priralia.di.module;

import com.priralia.activities.ChatListActivity;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.tasks.ChatsUseCase;
import com.priralia.items.ChatRecyclerItem;
import com.priralia.mvp.view.ViewContract;
import com.priralia.mvp.presenters.ChatsPresenterImpl;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class ChatListModule {
    private ChatListActivity activity;

    public ChatListModule(ChatListActivity activity) {
        this.activity = activity;
    }

    ViewContract provideChatView(NotificationsCallback notificationsCallback) {
        return new ChatsPresenterImpl(activity, notificationsCallback);
    }
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideChatAdapter() {
        return io.nlopez.smartadapters.SmartAdapter.empty().map(ChatViewModel.class, ChatRecyclerItem.class).recyclerAdapter();
    }
    NotificationsCallback provideChatUseCase(PriraliaApi2 priraliaApi2, SessionStore sessionStore, ChatStore chatStore, UserPinMapper mapper) {
        return new ChatsUseCase(priraliaApi2, sessionStore, chatStore, mapper);
    }
}
