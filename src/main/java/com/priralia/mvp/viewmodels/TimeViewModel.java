/*
 * Holds the DateTime of one chat day header, set once by the constructor and read back through
 * getTime.
 */
package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;
import org.joda.time.DateTime;

/**
 * A day header in a chat.
 */
public class TimeViewModel implements ViewModel {

    private DateTime time;
    private String label;

    public TimeViewModel(DateTime time) {
        this.time = time;
    }

    public DateTime getTime() {
        return time;
    }

    public String getLabel() {
        return label;
    }
}
