/*
 * Models one chat message: a random id, its text, whether the local user sent it, whether it has
 * been seen, and when it was received. The receive time is stored as a Date and converted to Joda
 * DateTime at the accessors.
 */
package com.priralia.sdk.data.chat.local.model;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Message {

    private String content;
    private String id;
    private boolean isSeen;
    private Date received;
    private boolean isMy;

    public Message(String content, boolean isMy) {
        this.isMy = isMy;
        // A new random UUID string per instance, so two messages with equal content still get
        // distinct ids.
        this.id = UUID.randomUUID().toString();
        this.content = content;
        //force seen if this is our message
        this.isSeen = isMy;
        // Stamps creation time in UTC, so received is set from the start.
        this.setReceived(DateTime.now(DateTimeZone.UTC));
    }

    public String getContent() {
        return content;
    }

    public DateTime getReceived() {
        // new DateTime(Date) puts the instant in the default time zone, so the UTC zone used at
        // creation is not kept.
        return received != null ? new DateTime(received) : null;
    }

    public void setReceived(DateTime received) {
        // A null argument is ignored and the previous time stays.
        if(received != null)
            this.received = received.toDate();
    }

    public String getId() {
        return id;
    }

    public void setSeen(boolean seen) {
        this.isSeen = seen;
    }

    public void setRead(boolean read) {
        // Read and seen share the one flag.
        setSeen(read);
    }

    public boolean isSeen() {
        return isSeen;
    }

    public DateTime getTime() {
        return getReceived();
    }

    public boolean isSimple() {
        // Returns the same flag as isMy.
        return isMy;
    }

    public boolean isMy() {
        return isMy;
    }

    @Override
    public String toString() {
        return "Message{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", isSeen=" + isSeen +
                ", received=" + received +
                ", isMy=" + isMy +
                '}';
    }
}
