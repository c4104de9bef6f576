/*
 * Plain mutable bean for one chat message: text content, a Joda DateTime, and the ids of the two
 * sides, myId and otherId. The class itself never compares these ids.
 */
package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;
import org.joda.time.DateTime;

/**
 * A chat message.
 */
public class MessageViewModel implements ViewModel {

    private String content;
    /**
     * time stays null until setTime is called; nothing here gives it a default.
     */
    private DateTime time;
    private String myId;
    private String otherId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }
}
