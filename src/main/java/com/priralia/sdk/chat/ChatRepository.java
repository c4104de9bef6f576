/*
 * Keeps chats and their messages in a local DataStore. Each user has one bucket of chat summaries
 * keyed by the other user's id, and one bucket of messages per conversation keyed by message id.
 * Writing a message saves it and then recounts the unseen messages of that conversation to refresh
 * the summary's unread count. The writing methods are synchronized, so the save and the recount of
 * one call do not interleave with another's.
 */
package com.priralia.sdk.chat;

import com.datastore.core.DataStore;
import com.datastore.core.Record;
import com.datastore.core.RecordListCallback;
import com.priralia.sdk.data.chat.local.model.Bucket;
import com.priralia.sdk.data.chat.local.model.Message;

import org.joda.time.DateTime;

/**
 * ChatStore over the local DataStore: bucket "chats-{me}" holds a Bucket per other user,
 * bucket "messages-{me}#{other}" the messages of that conversation.
 */
public class ChatRepository implements ChatStore {
    private DataStore store;

    public ChatRepository(DataStore store) {
        this.store = store;
    }

    private static String chatsBucket(String userId) {
        return "chats-" + userId;
    }

    /**
     * For user a and other user b this gives "messages-a#b", so each side of a conversation keeps
     * its own message bucket.
     */
    private static String messagesBucket(String userId, String otherId) {
        return "messages-" + userId + "#" + otherId;
    }

    @Override
    public void getChats(String userId, RecordListCallback<Bucket> callback) {
        store.retrieve(chatsBucket(userId), Bucket.class, callback);
    }

    @Override
    public void getMessages(String userId, String otherId, RecordListCallback<Message> callback) {
        store.retrieve(messagesBucket(userId, otherId), Message.class, callback);
    }

    @Override
    public synchronized void putMessage(String userId, String otherId, Message message) {
        store.save(new Record<>(messagesBucket(userId, otherId), message.getId(), message));
        Record<Bucket> bucket = store.get(chatsBucket(userId), otherId, Bucket.class);
        // Only an existing summary is updated here; unlike storeMessages, this method creates no
        // summary when none exists yet.
        if (bucket != null) {
            bucket.getValue().setUnreadCount(countUnread(userId, otherId));
            store.save(bucket);
        }
    }

    @Override
    public synchronized void storeMessages(String myId, String otherId, String text, DateTime time, boolean isMy, boolean isSeen) {
        Message message = new Message(text, isMy);
        message.setReceived(time);
        message.setSeen(isSeen);
        store.save(new Record<>(messagesBucket(myId, otherId), message.getId(), message));

        Record<Bucket> record = store.get(chatsBucket(myId), otherId, Bucket.class);
        Bucket bucket;
        // A first message creates the summary, using the current time when none is given. An
        // existing summary keeps its last time when time is null.
        if (record == null) {
            bucket = new Bucket(myId, otherId, text, time != null ? time : DateTime.now());
        } else {
            bucket = record.getValue();
            bucket.setLastText(text);
            if (time != null) {
                bucket.setLastTime(time);
            }
        }
        bucket.setUnreadCount(countUnread(myId, otherId));
        store.save(new Record<>(chatsBucket(myId), otherId, bucket));
    }

    @Override
    public synchronized void deleteChat(String myId, String otherId) {
        store.delete(chatsBucket(myId), otherId);
        store.deleteBucket(messagesBucket(myId, otherId));
    }

    /**
     * Reads every message of the conversation. For example, three stored messages with one of them
     * seen give 2.
     */
    private int countUnread(String userId, String otherId) {
        int unread = 0;
        for (Record<Message> record : store.getAll(messagesBucket(userId, otherId), Message.class)) {
            if (!record.getValue().isSeen()) {
                unread++;
            }
        }
        return unread;
    }
}
