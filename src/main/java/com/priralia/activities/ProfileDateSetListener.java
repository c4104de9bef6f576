/*
 * Passes the DatePickerDialog result to ProfileActivity.onDateSet with the same arguments; the
 * platform picker gives the month zero-based, so January arrives as 0.
 */
package com.priralia.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final ProfileActivity activity;

  private ProfileDateSetListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public static DatePickerDialog.OnDateSetListener create(ProfileActivity activity) {
    return new ProfileDateSetListener(activity);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    activity.onDateSet(view, year, month, dayOfMonth);
  }
}
