package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.mvp.viewmodels.TimeViewModel;

import java.util.List;

import com.priralia.server.ChatPeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A conversation (Intents.openChatMessaging, as a profile, a post or a chat notification opens it): the messages of
 * the local chat store grouped by day, sending (server + local store), a message arriving while it is open, deleting
 * the chat, blocking and reporting the other user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagingTest {
    private ChatFixture f;
    /**
     * Tokens of the two users registered in setUp; their user ids come from idOf, which asks the
     * server on each call.
     */
    private String ann;
    private String bob;

    @Before
    public void setUp() throws Exception {
        // Must come first: the fixture starts the server and points the app's base URL at it, so
        // the registrations below and every screen opened later talk to it.
        f = new ChatFixture();
        ann = f.user("Ann", "ann@example.com");
        bob = f.user("Bob", "bob@example.com");
        // Only Ann is signed in; Bob acts only through the API, so every conversation is seen from
        // Ann's side.
        f.signIn(ann);
    }

    @After
    public void tearDown() {
        // Closes each screen opened through f.open, destroys each push service made by a push,
        // then stops the server.
        f.stop();
    }

    private ChatMessagingActivity openChatWithBob() throws Exception {
        // The Intent is the one Intents.openChatMessaging starts from a throw-away activity, with
        // Bob's id and display name, so the screen opens exactly as the app opens it.
        Intent open = ChatFixture.intentFrom(a -> Intents.openChatMessaging(a, f.idOf(bob), "Bob Lee", null, false));
        ChatMessagingActivity chat = f.open(ChatMessagingActivity.class, open);
        // The wait runs the main looper until the list is visible, so later reads of its rows see
        // the loaded conversation.
        ChatFixture.waitFor(() -> chat.list.getVisibility() == android.view.View.VISIBLE);
        return chat;
    }

    private List<Object> chatsOfAnn() throws Exception {
        // Opens the chat list as Intents.openChatList does and returns its adapter rows, which the
        // tests below read as ChatViewModel entries.
        Intent open = ChatFixture.intentFrom(Intents::openChatList);
        ChatListActivity list = f.open(ChatListActivity.class, open);
        ChatFixture.waitFor(() -> list.list.getVisibility() == android.view.View.VISIBLE);
        return ChatFixture.items(list.list);
    }

    @Test
    public void conversationShowsMessagesAndSendsAReply() throws Exception {
        // Bob sends through the server; deliverChats then pushes each message held for Ann and
        // waits until the app's chat store keeps it.
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.deliverChats(f.idOf(ann));

        ChatMessagingActivity chat = openChatWithBob();
        List<Object> items = ChatFixture.items(chat.list);
        // Two rows: a TimeViewModel day header, then Bob's message, which this screen shows as a
        // SentMessageViewModel.
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof TimeViewModel);
        assertEquals("Hi Ann", ((SentMessageViewModel) items.get(1)).getContent());

        chat.etMessage.setText("Hello Bob");
        // The send adds the reply as a SimpleMessageViewModel at index 2 and posts it to the
        // server, whose first message for Bob is this reply from Ann's id.
        chat.findViewById(R.id.btnSend).performClick();
        ChatFixture.waitFor(() -> ChatFixture.items(chat.list).size() == 3);
        assertEquals("Hello Bob", ((SimpleMessageViewModel) ChatFixture.items(chat.list).get(2)).getContent());
        JsonObject sent = f.server.messagesTo(f.idOf(bob)).get(0);
        assertEquals("Hello Bob", sent.get("message").getAsString());
        assertEquals(f.idOf(ann), sent.get("fromUser").getAsString());

        ChatViewModel kept = (ChatViewModel) ChatFixture.waitFor(() -> { // the reply is stored on an io thread
            List<Object> chats = chatsOfAnn();
            return chats.isEmpty() ? null : chats.get(0);
        });
        // The chat list entry takes the reply as its last text, and the unread count stays 0 after
        // Ann's own message.
        assertEquals("Hello Bob", kept.getLastText());
        assertEquals(0, kept.getUnreadCount());
    }

    @Test
    public void messageArrivingWhileOpenIsShownInTheConversation() throws Exception {
        ChatMessagingActivity chat = openChatWithBob();
        // Opened before any message exists, the conversation has no rows, not even a day header.
        assertTrue(ChatFixture.items(chat.list).isEmpty());

        f.api.sendMessage(bob, f.idOf(ann), "Are you there?");
        f.deliverChats(f.idOf(ann));
        // The pushed message appears as a single row with no day header added, and no notification
        // 103 is posted, the id the chat push uses when the conversation is closed.
        ChatFixture.waitFor(() -> ChatFixture.items(chat.list).size() == 1);
        assertEquals("Are you there?", ((SentMessageViewModel) ChatFixture.items(chat.list).get(0)).getContent());
        assertNull(ChatFixture.notification(103));
    }

    @Test
    public void deleteChatEmptiesTheStoreAndCloses() throws Exception {
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.deliverChats(f.idOf(ann));
        ChatMessagingActivity chat = openChatWithBob();

        // clickMenu rebuilds the menu first and fails if no entry has the title; confirming the
        // MaterialDialog deletes the chat and finishes the screen.
        ChatFixture.clickMenu(chat, R.string.action_deleteChat);
        ((MaterialDialog) ChatFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ChatFixture.waitFor(chat::isFinishing);
        // The chat list reads the store afresh, so an empty list shows the conversation was
        // removed from the store too.
        assertTrue(chatsOfAnn().isEmpty());
    }

    @Test
    public void unblockAndBlockTheOtherUser() throws Exception {
        f.api.setBlocked(ann, f.idOf(bob), 2); // blocked before: the opening conversation asks the server
        ChatMessagingActivity chat = openChatWithBob();
        // The Unblock entry appears only once the screen has the block state from the server, so
        // the wait polls the rebuilt menu; no alert is showing at that point.
        ChatFixture.waitFor(() -> ChatFixture.hasMenu(chat, chat.getString(R.string.action_profileUnblockUser)));
        assertNull(ChatFixture.lastAlertText());

        ChatFixture.clickMenu(chat, R.string.action_profileUnblockUser);
        ((MaterialDialog) ChatFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Each step waits for its success alert, then checks the server's block state through
        // ChatPeek; the second clickMenu relies on the menu now offering Block.
        ChatFixture.waitFor(() -> chat.getString(R.string.success_unblockUser).equals(ChatFixture.lastAlertText()));
        assertFalse(ChatPeek.blocked(f.server, f.idOf(ann), f.idOf(bob)));

        ChatFixture.clickMenu(chat, R.string.action_profileBlockUser);
        ((MaterialDialog) ChatFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ChatFixture.waitFor(() -> chat.getString(R.string.success_blockUser).equals(ChatFixture.lastAlertText()));
        assertTrue(ChatPeek.blocked(f.server, f.idOf(ann), f.idOf(bob)));
    }

    @Test
    public void reportTheOtherUserWithAReason() throws Exception {
        ChatMessagingActivity chat = openChatWithBob();

        ChatFixture.clickMenu(chat, R.string.action_profileReportUser);
        MaterialDialog reasons = (MaterialDialog) ChatFixture.lastDialog();
        // Index 1 in the reasons list reaches the server as reason 2, with Bob as the reported id
        // and Ann as the reporter.
        reasons.setSelectedIndex(1);
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        ChatFixture.waitFor(() -> chat.getString(R.string.success_reportedUser).equals(ChatFixture.lastAlertText()));
        JsonObject report = ChatPeek.userReports(f.server).get(0);
        assertEquals(f.idOf(bob), report.get("id").getAsString());
        assertEquals(2, report.get("reason").getAsInt());
        assertEquals(f.idOf(ann), report.get("reportedBy").getAsString());
    }

    @Test
    public void openedFromTheChatNotificationBackGoesToMain() throws Exception {
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.deliverChats(f.idOf(ann));
        // The chat push posts notification 103; the saved Intent of its content intent is what a
        // tap on it would start.
        android.app.Notification n = ChatFixture.waitFor(() -> ChatFixture.notification(103));
        Intent tap = org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent();

        ChatMessagingActivity chat = f.open(ChatMessagingActivity.class, tap);
        // Two rows, as in the first test: the day header and Bob's message.
        ChatFixture.waitFor(() -> ChatFixture.items(chat.list).size() == 2);
        // Opened from the notification, back starts MainActivity and finishes this screen.
        chat.onBackPressed();
        Intent next = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }

    // rules

    @Test
    public void sendingToAUserWhoBlockedYouShowsAnErrorAndKeepsNothing() throws Exception {
        // The arguments are swapped from the unblock test: here Bob has blocked Ann, so her send
        // is refused.
        f.api.setBlocked(bob, f.idOf(ann), 2);
        ChatMessagingActivity chat = openChatWithBob();

        chat.etMessage.setText("Hello Bob");
        chat.findViewById(R.id.btnSend).performClick();
        ChatFixture.waitFor(() -> chat.getString(R.string.error_sendMessage).equals(ChatFixture.lastAlertText()));
        // A refused send leaves no row, no message on the server and no stored chat.
        assertTrue(ChatFixture.items(chat.list).isEmpty());
        assertTrue(f.server.messagesTo(f.idOf(bob)).isEmpty());
        assertTrue(chatsOfAnn().isEmpty());
    }

    @Test
    public void messagesAreGroupedByDay() throws Exception {
        // The two early messages sit at 10:00 and 10:05 two days back, so they share one day at
        // any hour the test runs, and that day is never today.
        org.joda.time.DateTime twoDaysAgo = new org.joda.time.DateTime().minusDays(2).withTime(10, 0, 0, 0);
        String[][] pushes = {{"before 1", twoDaysAgo.toString("yyyy-MM-dd HH:mm:ss")},
                {"before 2", twoDaysAgo.plusMinutes(5).toString("yyyy-MM-dd HH:mm:ss")},
                {"today", new org.joda.time.DateTime().toString("yyyy-MM-dd HH:mm:ss")}};
        // pushChat waits until each message is stored before the next one, keeping push order;
        // messageTime uses the yyyy-MM-dd HH:mm:ss form.
        for (String[] p : pushes) {
            JsonObject m = new JsonObject();
            m.addProperty("fromUser", f.idOf(bob));
            m.addProperty("toUser", f.idOf(ann));
            m.addProperty("senderName", "Bob Lee");
            m.addProperty("message", p[0]);
            m.addProperty("isBusiness", false);
            m.addProperty("messageTime", p[1]);
            f.pushChat(m);
        }

        ChatMessagingActivity chat = openChatWithBob();
        // waitFor keeps running until the lambda gives non-null, so it returns the list only when
        // all five rows are there: header, two messages, header, one message.
        List<Object> items = ChatFixture.waitFor(() -> ChatFixture.items(chat.list).size() == 5 ? ChatFixture.items(chat.list) : null);
        assertTrue(items.get(0) instanceof TimeViewModel);
        assertEquals("before 1", ((SentMessageViewModel) items.get(1)).getContent());
        assertEquals("before 2", ((SentMessageViewModel) items.get(2)).getContent());
        assertTrue(items.get(3) instanceof TimeViewModel);
        assertEquals("today", ((SentMessageViewModel) items.get(4)).getContent());
    }
}
