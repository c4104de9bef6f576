package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat list (Intents.openChatList, as Main's menu opens it): the conversations kept in the local chat store, with
 * the other user's name from the server, last text and unread count; a tap opens the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = new ChatFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void listShowsConversationsAndOpensOne() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        f.signIn(ann);
        // Two messages from Bob make one conversation: last text "Coffee?", unread count 2.
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.api.sendMessage(bob, f.idOf(ann), "Coffee?");
        f.deliverChats(f.idOf(ann));

        Intent open = ChatFixture.intentFrom(Intents::openChatList);
        ChatListActivity list = f.open(ChatListActivity.class, open);
        // The list fills asynchronously; null keeps waiting until it holds something.
        List<Object> chats = ChatFixture.waitFor(() -> {
            List<Object> items = ChatFixture.items(list.list);
            return items.isEmpty() ? null : items;
        });
        ChatViewModel chat = (ChatViewModel) chats.get(0);
        assertEquals(1, chats.size());
        assertEquals("Bob Lee", chat.getRemoteName());
        assertEquals("Coffee?", chat.getLastText());
        assertEquals(2, chat.getUnreadCount());

        // The tap also lays the list out, so the row's views exist for the reads below.
        ChatFixture.tap(list.list, 0);
        android.view.View row = list.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob Lee", ((android.widget.TextView) row.findViewById(com.priralia.R.id.txtTitle)).getText().toString());
        assertEquals("2", ((android.widget.TextView) row.findViewById(com.priralia.R.id.txtUnreadChats)).getText().toString());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatMessagingActivity.class.getName(), next.getComponent().getClassName());
        // The conversation is opened with Bob's id as the pin id.
        assertEquals(f.idOf(bob), Intents.getPinFromIntent(next).getId());
    }

    @Test
    public void unreadCountReachesMainAndTheLauncherBadge() throws Exception {
        // Registered before the push so the badge update made on arrival has a launcher to reach.
        ChatFixture.launcherWithBadges();
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        f.signIn(ann);
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.deliverChats(f.idOf(ann));
        assertEquals(Integer.valueOf(1), ChatFixture.waitFor(ChatFixture::badgeCount));

        LauncherActivity launcher = f.open(LauncherActivity.class, null);
        // Main is opened with the intent LauncherActivity starts, as on a real start.
        MainActivity main = f.open(MainActivity.class, ChatFixture.nextStarted(launcher));
        String chats = main.getString(com.priralia.R.string.menu_chats);
        // The menu title is the menu_chats text followed by the unread count in parentheses.
        ChatFixture.waitFor(() -> ChatFixture.hasMenu(main, chats + " (1)"));

        // reading the conversation clears the count
        Intent open = ChatFixture.intentFrom(a -> Intents.openChatMessaging(a, f.idOf(bob), "Bob Lee", null, false));
        f.open(ChatMessagingActivity.class, open);
        // The earlier update of 1 stays among the broadcasts, so this waits until the last one is
        // 0; 0 is returned because the wait stops on non-null.
        assertEquals(Integer.valueOf(0), ChatFixture.waitFor(() -> Integer.valueOf(0).equals(ChatFixture.badgeCount()) ? 0 : null));
    }

    // rules

    @Test
    public void aConversationWithAClosedAccountIsListedAsClosed() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        f.signIn(ann);
        f.api.sendMessage(bob, f.idOf(ann), "Bye");
        f.deliverChats(f.idOf(ann));
        // Closed after delivery, so the chat stays in the local store while the server no longer
        // has Bob.
        f.api.unregister(bob);   // Bob closes his account

        Intent open = ChatFixture.intentFrom(Intents::openChatList);
        ChatListActivity list = f.open(ChatListActivity.class, open);
        ChatFixture.waitFor(() -> !ChatFixture.items(list.list).isEmpty());
        // Tapped only to lay out the row; its title shows the closed-account text instead of a
        // name.
        ChatFixture.tap(list.list, 0);
        android.view.View row = list.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(list.getString(com.priralia.R.string.status_closedAccount),
                ((android.widget.TextView) row.findViewById(com.priralia.R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aPartnerWhoBlockedMeIsListedAsClosedBesideTheOthers() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String bob = f.user("Bob", "bob@example.com");
        String cid = f.user("Cid", "cid@example.com");
        f.signIn(ann);
        f.api.sendMessage(bob, f.idOf(ann), "Hi Ann");
        f.api.sendMessage(cid, f.idOf(ann), "Hello Ann");
        f.deliverChats(f.idOf(ann));
        f.api.setBlocked(cid, f.idOf(ann), 2);   // Cid blocks Ann

        Intent open = ChatFixture.intentFrom(Intents::openChatList);
        ChatListActivity list = f.open(ChatListActivity.class, open);
        // Both rows must be there, in whatever order the list gives them.
        List<Object> chats = ChatFixture.waitFor(() -> {
            List<Object> items = ChatFixture.items(list.list);
            return items.size() == 2 ? items : null;
        });
        // cids is Cid's row position and 1 - cids is Bob's, so the test holds for either order.
        int cids = f.idOf(cid).equals(((ChatViewModel) chats.get(0)).getRemoteId()) ? 0 : 1;
        assertEquals("Bob Lee", ((ChatViewModel) chats.get(1 - cids)).getRemoteName());
        ChatFixture.tap(list.list, cids);
        android.view.View row = list.list.findViewHolderForAdapterPosition(cids).itemView;
        assertEquals(list.getString(com.priralia.R.string.status_closedAccount),
                ((android.widget.TextView) row.findViewById(com.priralia.R.id.txtTitle)).getText().toString());
    }
}
