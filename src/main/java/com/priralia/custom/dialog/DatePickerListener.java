/*
 * Adapts the platform date dialog's callback to DateTimePicker. Each date the user sets is passed
 * on unchanged, with its zero-based month, to DateTimePicker.onDateChanged, which stores it and
 * opens the time dialog.
 */
package com.priralia.custom.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private final DateTimePicker picker;

    private DatePickerListener(DateTimePicker picker) {
        this.picker = picker;
    }

    public static DatePickerDialog.OnDateSetListener create(DateTimePicker picker) {
        return new DatePickerListener(picker);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        picker.onDateChanged(datePicker, year, month, dayOfMonth);
    }
}
