/*
 * Declares the per-user local chat storage. Chat summaries and messages are read through
 * callbacks, while storing a message and deleting a chat return nothing.
 */
package com.priralia.sdk.chat;

import com.datastore.core.RecordListCallback;
import com.priralia.sdk.data.chat.local.model.Bucket;
import com.priralia.sdk.data.chat.local.model.Message;

import org.joda.time.DateTime;

/**
 * Local store of the chats (one Bucket per conversation) and their messages.
 */
public interface ChatStore {

    void getChats(String userId, RecordListCallback<Bucket> callback);

    void getMessages(String userId, String otherId, RecordListCallback<Message> callback);

    void putMessage(String userId, String otherId, Message message);

    void storeMessages(String myId, String otherId, String text, DateTime time, boolean isMy, boolean isSeen);

    void deleteChat(String myId, String otherId);
}
