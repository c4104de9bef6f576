/*
 * Turns a push payload carrying a chat message into a NotificationViewModel. applyFilters reads
 * the JSON string stored under the key data, parses it, maps it and reports the result or any
 * failure through the SubscriptionUseCase callbacks. The stored service is used to build the tap
 * intent, and the session decides which intent applies.
 */
package com.priralia.domain.tasks;

import android.app.Service;
import android.util.Log;

import com.priralia.R;
import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.sdk.util.JsonParser;
import com.priralia.sdk.network.priralia.response.chat.ChatMessageResponse;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.helpers.Intents;

import java.util.Map;

public class NotificationUseCase extends SubscriptionUseCase<NotificationViewModel> implements FilterApplyCallback {

    private SessionStore session;
    private Service service;

    public NotificationUseCase(Service service, SessionStore session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public void applyFilters(Map data) {
        try {
            Log.i("priralia", "GetNotificationUsecaseImpl data: " + data.get("data"));
            // The cast, the parse and the mapping all sit inside the try, so any exception they
            // throw ends in onError instead of escaping to the caller.
            ChatMessageResponse response = JsonParser.fromJson((String) data.get("data"), ChatMessageResponse.class);
            Log.i("priralia", "GetNotificationUsecaseImpl response: " + response);
            NotificationViewModel notification = toNotification(response);
            Log.i("priralia", "GetNotificationUsecaseImpl notificationViewModel: " + notification);
            onResult(notification);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onResult( NotificationViewModel item) {
        super.onResult(item);
    }

    @Override
    public void onError( Throwable error) {
        super.onError(error);
    }

    private NotificationViewModel toNotification(ChatMessageResponse chatMessage) {
        NotificationViewModel notification = new NotificationViewModel();
        // The text field receives the message body, while the message field receives the sender's
        // name.
        notification.setIcon(R.drawable.notification_chat_icon);
        notification.setText(chatMessage.getMessage());
        notification.setFromUser(chatMessage.getFromUser());
        notification.setToUser(chatMessage.getToUser());
        notification.setMessageTime(chatMessage.getMessageTime());
        notification.setImage(chatMessage.getSenderImage());
        notification.setMessage(chatMessage.getSenderName());

        // A message addressed to the signed-in user opens the chat with its sender, with the
        // business flag passed along. A message for any other user id leads to sign-in for that
        // user. A null toUser throws here, and applyFilters reports it through onError.
        if (notification.getToUser().equals(session.getUser().getId())) {
            notification.setIntent(Intents.createChatNotificationIntent(service,
                    chatMessage.getFromUser(), chatMessage.getSenderName(), chatMessage.getSenderImage(), chatMessage.isBusiness()));
        } else {
            notification.setIntent(Intents.createSignInNotificationIntent(service, notification.getToUser()));
        }
        return notification;
    }
}
