/*
 * Holds the summary of one local chat conversation between the current user and one remote user:
 * the last message text, its time and an unread count. The id is built once in the constructor
 * from the two user ids, and no setter changes it, while text, time and count change through
 * setters.
 */
package com.priralia.sdk.data.chat.local.model;

import java.util.Date;

import org.joda.time.DateTime;

public class Bucket {

    /**
     * Key of the form currentUserId + "#" + remoteUserId, e.g. "u1" and "u2" give "u1#u2";
     * swapping the users gives "u2#u1", a different bucket.
     */
    private String id;
    private String currentUserId;
    private String remoteUserId;
    private String lastText;
    /**
     * Kept as a Date and converted to and from Joda DateTime in the accessors.
     */
    private Date lastTime;
    /**
     * Starts at 0 until setUnreadCount is called.
     */
    private int unreadCount;

    /**
     * lastTime must not be null, since toDate() is called on it.
     */
    public Bucket(String currentUserId, String remoteUserId, String lastText, DateTime lastTime) {
        this.id = currentUserId + "#" + remoteUserId;
        this.currentUserId = currentUserId;
        this.remoteUserId = remoteUserId;
        this.lastText = lastText;
        this.lastTime = lastTime.toDate();
    }

    public String getId() {
        return id;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Returns the same field as getRemoteUserId.
     */
    public String getRemoteId() {
        return remoteUserId;
    }

    public String getCurrentId() {
        return currentUserId;
    }

    public String getLastText() {
        return lastText;
    }

    public void setLastText(String lastText) {
        this.lastText = lastText;
    }

    public DateTime getLastTime() {
        // Builds a new DateTime on each call, so changing the result does not touch the stored
        // time.
        return new DateTime(lastTime);
    }

    public void setLastTime(DateTime lastTime) {
        this.lastTime = lastTime.toDate();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "Bucket{" +
                "currentUserId='" + currentUserId + '\'' +
                ", id='" + id + '\'' +
                ", remoteUserId='" + remoteUserId + '\'' +
                ", lastText='" + lastText + '\'' +
                ", lastTime=" + lastTime +
                ", unreadCount=" + unreadCount +
                '}';
    }
}
