/*
 * Holds the start and end of a deal, both fixed at construction. The constructor does not check
 * that start comes before end, or that either one is non-null.
 */
package com.priralia.mvp.viewmodels.post;

import com.priralia.mvp.model.ViewModel;
import org.joda.time.DateTime;

/**
 * The start and end of a deal.
 */
public class DateRangeViewModel implements ViewModel {

    private DateTime start;
    private DateTime end;

    public DateRangeViewModel(DateTime start, DateTime end) {
        this.start = start;
        this.end = end;
    }

    public DateTime getStart() {
        return start;
    }

    public DateTime getEnd() {
        return end;
    }
}
