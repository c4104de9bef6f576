/*
 * Adapts the platform time dialog's callback to DateTimePicker. Each time the user sets is
 * forwarded, as a 0–23 hour and a minute, to DateTimePicker.onTimeChanged, which builds the final
 * date.
 */
package com.priralia.custom.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    private final DateTimePicker picker;

    private TimePickerListener(DateTimePicker picker) {
        this.picker = picker;
    }

    public static TimePickerDialog.OnTimeSetListener create(DateTimePicker picker) {
        return new TimePickerListener(picker);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        picker.onTimeChanged(timePicker, hourOfDay, minute);
    }
}
