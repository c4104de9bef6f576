/*
 * Click listener that passes each click, with the clicked view, to onCreateLostClicked on the main
 * activity it was created with.
 */
package com.priralia.activities;

import android.view.View;

final class MainActivityClickDispatch implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickDispatch(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickDispatch(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onCreateLostClicked(p1);
  }
}
