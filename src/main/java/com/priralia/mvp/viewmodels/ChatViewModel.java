/*
 * Plain mutable bean for one chat-list row. currentId and remoteId hold the two participants, the
 * last text and a Joda DateTime give the preview, and the remote user's name, image and business
 * flag label the row.
 */
package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;
import org.joda.time.DateTime;

/**
 * A row of the chat list: the other user and the last message.
 */
public class ChatViewModel implements ViewModel {

    private String currentId;
    private String remoteId;
    private String lastText;
    /**
     * lastTime is a Joda DateTime and stays null until setLastTime is called. This class neither
     * compares nor formats it.
     */
    private DateTime lastTime;
    /**
     * unreadCount starts at 0, and the setter checks no bounds, so a negative value is stored as
     * given.
     */
    private int unreadCount;
    private String remoteImage;
    private String remoteName;
    private boolean business;

    public String getCurrentId() {
        return currentId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getLastText() {
        return lastText;
    }

    public void setLastText(String lastText) {
        this.lastText = lastText;
    }

    public DateTime getLastTime() {
        return lastTime;
    }

    public void setLastTime(DateTime lastTime) {
        this.lastTime = lastTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getRemoteImage() {
        return remoteImage;
    }

    public void setRemoteImage(String remoteImage) {
        this.remoteImage = remoteImage;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
