/*
 * Receives Firebase push messages, turns them into system notifications, and keeps the launcher
 * badge count in step with events on the app's bus. Data messages are dispatched by key: postData
 * becomes a post notification, followerData becomes a follower notification only for the followed
 * user, and anything else goes to a lazily injected presenter. A message with only a notification
 * payload becomes a general notification with id 101. Images are loaded and notifications built on
 * a computation thread, then posted on the main thread under id 102 or 103. The service is
 * registered on the bus from onCreate to onDestroy.
 */
package com.priralia.background.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ResultCodeEvent;
import com.priralia.helpers.Intents;
import com.priralia.helpers.NotificationHelper;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.NotificationView;
import com.priralia.mvp.view.FiltersView;
import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.sdk.network.priralia.model.FollowerData;
import com.priralia.sdk.network.priralia.model.PostData;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.utils.ErrorReporter;
import com.priralia.sdk.util.JsonParser;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.Subscribe;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PriraliaFirebaseMessagingService extends FirebaseMessagingService implements NotificationView {
    /**
     * Null until the first data message that carries neither known key; ActivityInjector is
     * expected to set it at that point.
     */
    FiltersView notificationPresenter;
    /**
     * Filled lazily by getNotificationManager.
     */
    NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onChatNotificationReceived receive ResultCodeEvent while the service
        // exists; onDestroy unregisters it.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        remoteMessage.getFrom();
        Map data = remoteMessage.getData();

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        Log.i("satchel-notification", "PriraliaFirebaseMessagingService onMessageReceived data: " + data);

        // The data payload is checked first, so a message that has both data and a notification
        // payload follows the data path and its notification body is not shown.
        if (data != null && !data.isEmpty()) {
            if (data.containsKey("postData")) {
                handlePostMessage(data);
            } else if (data.containsKey("followerData")) {
                handleFollowerMessage(data);
            } else {
                // Injection happens once; later messages reuse the same presenter.
                if (notificationPresenter == null) {
                    ActivityInjector.injectFirebaseService(this);
                }

                notificationPresenter.showFilters(data);
            }
        } else if (notification != null) {
            // General messages use id 101, so each new one replaces the previous general
            // notification.
            Notification androidNotification = NotificationHelper.buildGeneralNotification(this, notification.getBody());

            postNotification(androidNotification, 101);
        }
    }

    @Override
    public void showNotification(NotificationViewModel model) {
        Observable.defer(() -> Observable.just(model.getImage()))
            .map(iconUrl -> loadIcon(iconUrl))
            .map(bitmap -> buildPostNotification(model, bitmap))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notification -> showAlertNotification(notification),
                throwable -> ErrorReporter.report(throwable));
    }

    final Bitmap loadIcon(String iconUrl) {
        return NotificationHelper.loadBitmap(this, iconUrl);
    }

    final Notification buildPostNotification(NotificationViewModel model, Bitmap icon) {
        return NotificationHelper.buildChatNotification(icon, model, this);
    }

    private void showAlertNotification(Notification notification) {
        postNotification(notification, 103);
    }

    /**
     * Same pipeline as showNotification, but it builds a custom notification and posts it under id
     * 102. Post and follower messages both come through here, so the newer of them replaces the
     * older.
     */
    public void handlePostNotification(NotificationViewModel model) {
        Observable.defer(() -> Observable.just(model.getImage()))
            .map(iconUrl -> loadLargeIcon(iconUrl))
            .map(bitmap -> buildFollowerNotification(model, bitmap))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notification -> showChatNotification(notification),
                throwable -> ErrorReporter.report(throwable));
    }

    private Bitmap loadLargeIcon(String iconUrl) {
        return NotificationHelper.loadBitmap(this, iconUrl);
    }

    private Notification buildFollowerNotification(NotificationViewModel model, Bitmap bigIcon) {
        return NotificationHelper.buildCustomNotification(bigIcon, model, this);
    }

    private void showChatNotification(Notification notification) {
        postNotification(notification, 102);
    }

    @Subscribe
    public void onChatNotificationReceived(ResultCodeEvent event) {
        Log.i("satchel-count", "PriraliaFirebaseMessagingService onChatNotificationReceivedEvent");
        // update app badge number
        if (event.getCode() == 0) {
            ShortcutBadger.removeCount(getApplicationContext());
        } else {
            ShortcutBadger.applyCount(getApplicationContext(), event.getCode());
        }
    }

    //<editor-fold desc="Handle Follower Message">
    private void handleFollowerMessage(Map data) {
        // The followerData value is a JSON string inside the data map.
        FollowerData dataModel = JsonParser.fromJson((String)data.get("followerData"), FollowerData.class);

        // A follower notification is shown only when the followed user's id is present and matches
        // the signed-in user; otherwise the message is dropped with no notification.
        if (dataModel.getFollowedUserId() != null && isCurrentUser(dataModel.getFollowedUserId())) {
            handlePostNotification(createFollowerModel(dataModel));
        }
    }
    //</editor-fold>

    //<editor-fold desc="Handle Post Message">
    private void handlePostMessage(Map data) {
        // Post messages go through without any user check.
        PostData dataModel = JsonParser.fromJson((String)data.get("postData"), PostData.class);
        handlePostNotification(createPostModel(dataModel));
    }
    //</editor-fold>

    //<editor-fold desc="Create a View Models">
    private NotificationViewModel createPostModel(PostData data) {
        NotificationViewModel model = new NotificationViewModel();
        model.setIcon(R.drawable.notification_logo_icon);

        String title = data.getTitle();
        // A null or empty title falls back to the generic new-post string.
        if (title == null || title.isEmpty()) {
            title = getString(R.string.notification_new_post);
        }
        model.setText(title);
        model.setMessage(data.getMessage());
        model.setIntent(
            Intents.createPostNotificationIntent(this, data.getPostId(), data.getCategory()));

        return model;
    }

    private NotificationViewModel createFollowerModel(FollowerData data) {
        NotificationViewModel model = new NotificationViewModel();
        model.setIcon(R.drawable.notification_logo_icon);

        String title = data.getTitle();
        if (title == null || title.isEmpty()) {
            // The fallback title is the new-follower string followed by a space and the follower's
            // name.
            title = getString(R.string.notification_new_follower) + " " + data.getFollowerName();
        }
        model.setText(title);
        // The message is always the app name and the followers label joined by " - ", whatever the
        // payload contains.
        model.setMessage(getString(R.string.app_name) + " - " + getString(R.string.lbl_followers));
        model.setIntent(
            Intents.createProfileNotificationIntent(this, data.getFollowerId(), data.getFollowerName()));

        return model;
    }
    //</editor-fold>

    //<editor-fold desc="Some Helpers">
    private boolean isCurrentUser(String id) {
        // A fresh SessionStore is read on each call to get the signed-in user for the comparison.
        SessionStore sessionStore = new SessionStore(this);
        return sessionStore.getUser() != null &&
            id != null ? id.equals(sessionStore.getUser().getId()) : false;
    }
    //</editor-fold>

    //<editor-fold desc="Post Notification">
    private void postNotification(Notification builtNotification, int id) {
        // On Android O and later, the channel for this id is created before notifying; if
        // createChannel returns null, the notification is posted without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationHelper.createChannel(id);
            if (channel != null) {
                getNotificationManager().createNotificationChannel(channel);
            }
        }
        getNotificationManager().notify(id, builtNotification);
    }

    private NotificationManager getNotificationManager() {
        // The system service is looked up once and reused for every later notification.
        if (notificationManager == null) {
            notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
    //</editor-fold>
}
