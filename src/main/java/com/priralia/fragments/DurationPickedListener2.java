/*
 * Hands a date chosen in a DateTimePicker to PostCreateDurationFragment as the end date, by
 * holding the fragment and forwarding each selection to it.
 */
package com.priralia.fragments;

import com.priralia.custom.dialog.DateTimePicker;

import java.util.Date;

final class DurationPickedListener2 implements DateTimePicker.DateTimeListener {
    private final PostCreateDurationFragment arg$1;

    private DurationPickedListener2(PostCreateDurationFragment paramPostCreateDurationFragment) {
        this.arg$1 = paramPostCreateDurationFragment;
    }

    /**
     * Builds a new listener on every call, each bound to the given fragment.
     */
    public static DateTimePicker.DateTimeListener lambdaFactory$(PostCreateDurationFragment paramPostCreateDurationFragment) {
        return new DurationPickedListener2(paramPostCreateDurationFragment);
    }

    @Override
    public void onDateSelected(Date paramDate) {
        // The Date goes through unchanged, null included, so any checks are left to
        // onEndDatePicked.
        this.arg$1.onEndDatePicked(paramDate);
    }
}
