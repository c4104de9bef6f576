package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;
import org.joda.time.DateTime;

/**
 * A profile birth date with the id of its field.
 */
public class DateViewModel implements ViewModel {

    private int id;
    private DateTime date;

    public DateViewModel(int id, DateTime date) {
        this.id = id;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public DateTime getDate() {
        return date;
    }
}
