package com.priralia.mvp.presenters;

import android.util.Log;

import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.HeaderEvent;
import com.priralia.domain.bus.event.ResultCodeEvent;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.view.FiltersView;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.mvp.screens.NotificationView;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;
import java.util.Map;

/**
 * Handles incoming notifications and saved messages, and posts the summed unread count after chats
 * reload.
 */
public class ChatHandlerPresenterImpl extends BasePresenter<NotificationView> implements FiltersView {
    private FilterApplyCallback subscribeUseCase;
    private AlarmController clearUseCase;
    private FilterCallback notificationUseCase;
    private NotificationsCallback saveMessageUseCase;
    private SessionStore session;

    public ChatHandlerPresenterImpl(SessionStore session, NotificationView view, FilterApplyCallback subscribeUseCase, AlarmController clearUseCase, FilterCallback notificationUseCase, NotificationsCallback saveMessageUseCase) {
        super(view);
        this.session = session;
        this.subscribeUseCase = subscribeUseCase;
        this.clearUseCase = clearUseCase;
        this.notificationUseCase = notificationUseCase;
        this.saveMessageUseCase = saveMessageUseCase;

        subscribeUseCase.setResultListener(ChatNotificationCallback.create(this));
        notificationUseCase.setResultListener(ChatMessageSaveCallback.create(this));
        saveMessageUseCase.setResultListener(ChatListCallback.create(this));
        saveMessageUseCase.setErrorListener(ChatErrorCallback.create(this));
    }

    @Override
    public void showFilters(Map filters) {
        subscribeUseCase.applyFilters(filters);
    }

    @SuppressWarnings({"PointlessBooleanExpression"})
    void onNotificationLoaded(NotificationViewModel notification) {
        Log.i("priralia-chat", "ChatHandlerPresenterImpl onGetNotificationCompleted notification: " + notification);
        // Counts as the active chat only when the chat screen is active, the sender is
        // currentChatId and the recipient is the session user. With u1 open, a message from u1
        // matches and one from u2 does not.
        boolean isForActiveChat = ChatPresenter.chatActive && ChatPresenter.currentChatId != null &&
                ChatPresenter.currentChatId.equals(notification.getFromUser()) && notification.getToUser().equals(session.getUser().getId());
        // The alarm and visible notification are only for other chats. applyFilter always runs and
        // receives the flag.
        if (isForActiveChat == false) {
            clearUseCase.startAlarm();
            view.showNotification(notification);
        }
        notificationUseCase.applyFilter(notification, false, isForActiveChat);
    }

    void onMessageSaved(MessageViewModel response) {
        Log.i("priralia", "ChatHandlerPresenterImpl onSaveMessageCompleted message: " + response);
        // chatActive is not checked here. Only the other id must equal currentChatId and the own
        // id the session user.
        if (ChatPresenter.currentChatId != null && ChatPresenter.currentChatId.equals(response.getOtherId()) && response.getMyId().equals(session.getUser().getId())) {
            EventBus.post(new HeaderEvent(response));
        }
        // Chats reload after every saved message, so the unread count is recomputed each time.
        saveMessageUseCase.loadNotifications(true);
    }

    void onChatsLoaded(List<ChatViewModel> result) {
        Log.i("priralia", "ChatHandlerPresenterImpl onGetChatsUsecaseCompleted chats size: " + result.size());
        // Example: chats with 2, 0 and 5 unread post 7. An empty list posts 0.
        int count = 0;
        for (ChatViewModel chat : result) {
            Log.i("priralia", "ChatHandlerPresenterImpl onGetChatsUsecaseCompleted chat: " + chat);
            count += chat.getUnreadCount();
        }
        Log.i("priralia-count", "ChatHandlerPresenterImpl ZET post UnreadChatCountEvent count: " + count);
        EventBus.post(new ResultCodeEvent(count));
    }

    /**
     * Errors from saveMessageUseCase are dropped, with no view change and no count event.
     */
    void onErrorIgnored(Throwable throwable) {
    }
}
