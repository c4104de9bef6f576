/*
 * Forwards the date chosen in a DatePickerDialog, with the picker view, to onBirthDateSet on the
 * sign-up activity.
 */
package com.priralia.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


final class SignUpDateSetListener implements DatePickerDialog.OnDateSetListener {
  private final SignUpActivity activity;

  private SignUpDateSetListener(SignUpActivity activity) {
    this.activity = activity;
  }

  public static DatePickerDialog.OnDateSetListener create(SignUpActivity activity) {
    return new SignUpDateSetListener(activity);
  }

  /**
   * monthOfYear follows DatePicker's zero-based convention, so March arrives as 2, and it is
   * passed on without adjustment.
   */
  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    activity.onBirthDateSet(view, year, monthOfYear, dayOfMonth);
  }
}
