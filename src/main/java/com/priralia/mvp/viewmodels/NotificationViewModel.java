/*
 * Mutable bean that collects what one system notification needs: an int icon, text and message
 * strings, a PendingIntent, sender and recipient user strings, a time kept as a String, and an
 * image string.
 */
package com.priralia.mvp.viewmodels;

import android.app.PendingIntent;
import com.priralia.mvp.model.ViewModel;

/**
 * What a system notification shows (chat message, new post, new follower).
 */
public class NotificationViewModel implements ViewModel {

    /**
     * icon defaults to 0 until set, and the setter does not check it.
     */
    private int icon;
    private String text;
    private String message;
    /**
     * The PendingIntent is stored as given; this class neither creates nor fires it.
     */
    private PendingIntent intent;
    private String fromUser;
    private String toUser;
    /**
     * messageTime is held as a String, so this class does no date parsing or validation.
     */
    private String messageTime;
    private String image;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public void setIntent(PendingIntent intent) {
        this.intent = intent;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
