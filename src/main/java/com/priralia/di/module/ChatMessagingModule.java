/*
 * Supplies the chat screen's presenter, message adapter, pin view model, chat use cases and
 * notification manager, all tied to one ChatMessagingActivity. The view model is read from the
 * activity's intent. provideChatView combines it with seven callbacks, each created by one of this
 * module's methods from the API client, SessionStore, ChatStore and mappers. Every method
 * constructs or looks up a new object per call, and the factories in this package wrap these
 * methods and reject null results.
 */
package com.priralia.di.module;

import android.app.NotificationManager;
import android.content.Context;

import com.priralia.activities.ChatMessagingActivity;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.tasks.ChatsUseCase;
import com.priralia.domain.tasks.PinListTask;
import com.priralia.domain.tasks.PinUseCase;
import com.priralia.domain.tasks.PinsUseCase;
import com.priralia.domain.tasks.ReportUseCase;
import com.priralia.domain.tasks.SaveTransactionTask;
import com.priralia.domain.tasks.SubscriptionSyncTask;
import com.priralia.domain.mapper.ItemMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.helpers.Intents;
import com.priralia.items.MessageTitleRecyclerItem;
import com.priralia.items.MyMessageRecyclerItem;
import com.priralia.items.OtherMessageRecyclerItem;
import com.priralia.mvp.view.ChatView;
import com.priralia.mvp.presenters.ChatPresenter;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.mvp.viewmodels.TimeViewModel;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class ChatMessagingModule {

    /**
     * Passed to the presenter, read for its intent and asked for system services, so the module is
     * bound to this activity's lifetime.
     */
    private ChatMessagingActivity activity;

    public ChatMessagingModule(ChatMessagingActivity view) {
        this.activity = view;
    }

    /**
     * Parameter names do not match their types: notificationsCallback is the FilterCallback,
     * filterCallback is the UnfollowCallback and notificationsCallback1 is the
     * NotificationsCallback.
     */
    ChatView provideChatView(PinViewModel viewModel,
                                  KeywordSearchCallback keywordSearchCallback,
                                  FilterCallback notificationsCallback,
                                  MessageCallback messageCallback,
                                  UnfollowCallback filterCallback,
                                  VoteCallback callback,
                                  RatingCallback ratingCallback,
                                  NotificationsCallback notificationsCallback1) {
        // Argument order differs from the parameter list, because the MessageCallback goes before
        // the FilterCallback; this order has to stay in line with ChatPresenter's constructor.
        return new ChatPresenter(
                activity,
                viewModel,
                keywordSearchCallback,
                messageCallback,
                notificationsCallback,
                filterCallback,
                callback,
                ratingCallback,
                notificationsCallback1);
    }

    /**
     * Maps SimpleMessageViewModel to MyMessageRecyclerItem, SentMessageViewModel to
     * OtherMessageRecyclerItem and TimeViewModel to MessageTitleRecyclerItem; other item classes
     * have no row type here.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideSmartAdapter() {
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(SimpleMessageViewModel.class, MyMessageRecyclerItem.class)
                .map(SentMessageViewModel.class, OtherMessageRecyclerItem.class)
                .map(TimeViewModel.class, MessageTitleRecyclerItem.class)
                .recyclerAdapter();
    }

    /**
     * Reads the pin from the activity's current intent at call time; if this yields null,
     * PinViewModelFactory's null check throws.
     */
    PinViewModel providePinViewModel() {
        return Intents.getPinFromIntent(activity.getIntent());
    }

    KeywordSearchCallback provideSearchCallback(SessionStore sessionStore, ChatStore chatStore, ItemMapper itemMapper) {
        return new PinListTask(sessionStore, chatStore, itemMapper);
    }

    /**
     * SaveTransactionTask takes the ChatStore first, the reverse of this method's parameter order.
     */
    FilterCallback provideFilterCallback(SessionStore sessionStore, ChatStore chatStore) {
        return new SaveTransactionTask(chatStore, sessionStore);
    }

    MessageCallback provideMessageCallback(SessionStore sessionStore, PriraliaApi2 api) {
        return new PinUseCase(api, sessionStore);
    }

    /**
     * ReportUseCase likewise takes the ChatStore before the SessionStore.
     */
    UnfollowCallback provideUnfollowCallback(SessionStore sessionStore, ChatStore chatStore) {
        return new ReportUseCase(chatStore, sessionStore);
    }

    VoteCallback provideVoteCallback(PriraliaApi2 api, SessionStore sessionStore) {
        return new PinsUseCase(api, sessionStore);
    }

    RatingCallback provideRatingCallback(PriraliaApi2 api, SessionStore sessionStore) {
        return new SubscriptionSyncTask(api, sessionStore);
    }

    /**
     * The only callback that needs the API client, both stores and the UserPinMapper.
     */
    NotificationsCallback provideNotificationsCallback(PriraliaApi2 api,
                                                       SessionStore sessionStore,
                                                       ChatStore chatStore,
                                                       UserPinMapper userPinMapper) {
        return new ChatsUseCase(api, sessionStore, chatStore, userPinMapper);
    }

    /**
     * getSystemService can return null when the service is unavailable; the cast then yields null,
     * and ChatNotificationManagerFactory rejects it.
     */
    NotificationManager provideNotificationManager() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
