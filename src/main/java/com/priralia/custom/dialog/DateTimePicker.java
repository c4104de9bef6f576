/*
 * Walks the user through a date dialog and then a time dialog, or through the time dialog alone,
 * and reports the combined moment as a java.util.Date. show() rebuilds both dialogs. The date
 * listener stores the chosen date and opens the time dialog, and the time listener merges the
 * stored date with the chosen time before notifying the listener. The year, month and day fields
 * carry the date from the first step to the second.
 */
package com.priralia.custom.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Date;

import org.joda.time.DateTime;

public class DateTimePicker {
    /**
     * These default to tomorrow's date, with a one-based month, as computed when the object is
     * created. A time-only flow therefore yields a moment on that day unless an earlier date
     * choice replaced these values.
     */
    private int year = DateTime.now().plusDays(1).getYear();
    private int month = DateTime.now().plusDays(1).getMonthOfYear();
    private int day = DateTime.now().plusDays(1).getDayOfMonth();
    private int hour, minute;
    private DatePickerDialog dateDialog;
    private TimePickerDialog timeDialog;
    private Activity activity;
    private DateTimeListener listener;
    private DateTime minDate;
    private DateTime maxDate;
    Date date;

    public DateTimePicker(Activity activity, DateTime minDate, DateTime maxDate) {
        this.activity = activity;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    private void createDialogs(boolean withDate) {
        Log.i("priralia", "y: " + DateTime.now().getYear() + ", m: " + DateTime.now().getMonthOfYear() + ", d: " + DateTime.now().getDayOfMonth());
        if (withDate) {
            // The platform dialog expects a zero-based month, hence the minus one. It opens on
            // today even though the stored default is tomorrow.
            dateDialog = new DatePickerDialog(activity,
                    DatePickerListener.create(this),
                    DateTime.now().getYear(),
                    DateTime.now().getMonthOfYear() - 1,
                    DateTime.now().getDayOfMonth());

            // minDate and maxDate must be non-null whenever a date is requested, since both are
            // dereferenced here.
            dateDialog.getDatePicker().setMinDate(minDate.toDate().getTime());
            dateDialog.getDatePicker().setMaxDate(maxDate.toDate().getTime());
        }

        timeDialog = new TimePickerDialog(activity,
                TimePickerListener.create(this),
                DateTime.now().getHourOfDay(),
                DateTime.now().getMinuteOfHour(),
                false);
    }

    final void onDateChanged(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        Log.i("priralia", "year: " + year + ", monthOfYear: " + monthOfYear + ", dayOfMonth: " + dayOfMonth);
        this.year = year;
        // Converts back to Joda's one-based month, so March arrives as 2 and is stored as 3.
        this.month = monthOfYear + 1;
        this.day = dayOfMonth;
        timeDialog.show();
    }

    final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
        // The date is built in the default time zone from the shared fields. When only the time
        // dialog ran, the date part is whatever year, month and day still hold.
        date = new DateTime(year, month, day, hour, this.minute).toDate();

        if (listener != null) {
            listener.onDateSelected(date);
        }
    }

    public void show(DateTimeListener listener, boolean withDate) {
        createDialogs(withDate);
        this.listener = listener;

        if (withDate && dateDialog != null) {
            dateDialog.show();
        } else if (timeDialog != null) {
            timeDialog.show();
        }
    }

    public interface DateTimeListener {
        void onDateSelected(Date date);
    }
}
