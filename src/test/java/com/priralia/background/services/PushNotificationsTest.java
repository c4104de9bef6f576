/*
 * Feeds pushes into PriraliaFirebaseMessagingService through ChatFixture and checks the resulting
 * system notifications by id: channel, title and text, and the content intent's target and extras.
 * For chat pushes, a message is first sent on the test server and then handed over with
 * f.deliverChats. Other pushes are raw Bundles passed to f.push, and the kind is chosen by which
 * key is present: postData, followerData or gcm.notification.body. Most checks wait with
 * ChatFixture.waitFor because notifications can appear after the push call returns. Token refresh
 * reaching the server, and a chat push for an account other than the signed-in one, are also
 * covered.
 */
package com.priralia.background.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.priralia.activities.ChatFixture;
import com.priralia.activities.ChatMessagingActivity;
import com.priralia.activities.MainActivity;
import com.priralia.activities.PostDetailsActivity;
import com.priralia.activities.ProfileActivity;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.server.ServerPeek;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Pushes as FCM delivers them to PriraliaFirebaseMessagingService.onMessageReceived: a chat message (notification 103,
 * sound and vibration, message kept, badge), a new post (102, tap opens the post), a new follower (102 for the
 * followed user only, tap opens the follower's profile), a plain notification (101, tap opens Main).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    /**
     * Fresh for each test; stop() in tearDown releases it.
     */
    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = new ChatFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private static Intent tapOf(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void chatPushShowsNotificationWithSoundAndKeepsTheMessage() throws Exception {
        // the device has a notification sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ChatFixture.app(), Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        // Sets up a launcher that supports badges, so the unread count can be read back later
        // through badgeCount.
        ChatFixture.launcherWithBadges();
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        f.signIn(ann);
        // The second user sends to the signed-in user on the server; deliverChats then pushes that
        // user's chats to the service.
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.deliverChats(f.idOf(ann));

        // Chat notifications use id 103; waitFor waits until the lambda yields a notification.
        Notification n = ChatFixture.waitFor(() -> ChatFixture.notification(103));
        assertEquals("ID_CHAT", n.getChannelId());
        // The message text is the title and the sender's name is the body text.
        assertEquals("Hi Ann", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bob Lee", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = tapOf(n);
        assertEquals(ChatMessagingActivity.class.getName(), tap.getComponent().getClassName());
        // A tap opens the conversation with the sender: the pin in the intent carries the sender's
        // id.
        assertEquals(f.idOf(bob), Intents.getPinFromIntent(tap).getId());
        assertTrue(shadowOf((android.os.Vibrator) ChatFixture.app().getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());

        // kept in the local chat store, unread, and counted on the launcher's badge
        java.util.List<com.datastore.core.Record<com.priralia.sdk.data.chat.local.model.Bucket>> chats = new java.util.ArrayList<>();
        // Reads the local chat store directly through ChatRepository; the callback collects the
        // stored chats into the list.
        new com.priralia.sdk.chat.ChatRepository(com.datastore.core.DataStore.with(ChatFixture.app()))
                .getChats(f.idOf(ann), chats::addAll);
        // The first stored chat holds the last text, the sender as remote id, and one unread
        // message.
        assertEquals("Hi Ann", chats.get(0).getValue().getLastText());
        assertEquals(f.idOf(bob), chats.get(0).getValue().getRemoteId());
        assertEquals(1, chats.get(0).getValue().getUnreadCount());
        assertEquals(Integer.valueOf(1), ChatFixture.waitFor(ChatFixture::badgeCount));
    }

    @Test
    public void newPostPushOpensThePost() throws Exception {
        Bundle push = new Bundle();
        // The post push carries JSON in the postData string: category "deal" becomes
        // Category.DEAL, and postId "7" becomes the priralia_reportId extra.
        push.putString("postData", "{\"title\":\"New deal nearby\",\"message\":\"Two coffees for one\",\"postId\":\"7\",\"userId\":\"3\",\"category\":\"deal\"}");
        f.push(push);

        Notification n = ChatFixture.waitFor(() -> ChatFixture.notification(102));
        assertEquals("ID_CUSTOM", n.getChannelId());
        assertEquals("New deal nearby", n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = tapOf(n);
        assertEquals(PostDetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(PinViewModel.Category.DEAL, Intents.getReportCategory(tap));
        assertEquals("7", tap.getStringExtra("priralia_reportId"));
    }

    @Test
    public void newFollowerPushIsShownToTheFollowedUserOnly() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        f.signIn(ann);
        Bundle other = new Bundle();
        other.putString("followerData", "{\"followedUserId\":\"99\",\"followerId\":\"2\",\"followerName\":\"Bob Lee\"}");
        f.push(other);
        // A short wait plus draining the main looper gives a notification that should not appear
        // time to show up before absence is asserted.
        Thread.sleep(300);
        ChatFixture.idle();
        // followedUserId "99" is not the signed-in user's id, so nothing is shown.
        assertNull(ChatFixture.notification(102));

        Bundle mine = new Bundle();
        mine.putString("followerData", "{\"followedUserId\":\"" + f.idOf(ann) + "\",\"followerId\":\"2\",\"followerName\":\"Bob Lee\"}");
        f.push(mine);
        Notification n = ChatFixture.waitFor(() -> ChatFixture.notification(102));
        // The title ends with the followerName taken from the JSON.
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE).endsWith("Bob Lee"));
        Intent tap = tapOf(n);
        assertEquals(ProfileActivity.class.getName(), tap.getComponent().getClassName());
        // The opened profile is the follower's, taken from followerId "2".
        assertEquals("2", Intents.getProfileId(tap));
    }

    @Test
    public void refreshedTokenIsSentToTheServerForASignedInUser() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        // The service is created and onTokenRefresh is called directly, as FCM would call it.
        PriraliaFirebaseInstanceIDService service = Robolectric.buildService(PriraliaFirebaseInstanceIDService.class).create().get();
        service.onTokenRefresh();

        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, PriraliaFirebaseInstanceIDService.getToken());
        // The server stores the token as the user's gcmId; waitFor covers the upload finishing
        // after this call returns.
        assertEquals(token, ChatFixture.waitFor(() -> ServerPeek.gcmId(f.server, "ann@example.com")));
    }

    @Test
    public void plainNotificationOpensMain() throws Exception {
        Bundle push = new Bundle();
        push.putString("gcm.notification.body", "Welcome to Priralia");
        f.push(push);

        // Read without waiting, so this notification must already be posted when push returns.
        Notification n = ChatFixture.notification(101);
        assertEquals("ID_GENERAL", n.getChannelId());
        assertEquals("Welcome to Priralia", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), tapOf(n).getComponent().getClassName());
    }

    // rules

    @Test
    public void chatPushForAnotherAccountOnThisDeviceOpensSignIn() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        String carl = f.user("Carl", "carl@example.com");
        f.signIn(ann);
        // The message goes to a user who is not the one signed in on this device.
        f.api.sendMessage(bob, f.idOf(carl), "Hi Carl");
        f.deliverChats(f.idOf(carl));

        Notification n = ChatFixture.waitFor(() -> ChatFixture.notification(103));
        Intent tap = tapOf(n);
        // A tap leads to sign-in rather than the chat, and the intent carries the recipient's id
        // as "priralia-userId".
        assertEquals(com.priralia.activities.SignInActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(f.idOf(carl), tap.getStringExtra("priralia-userId"));
    }
}
