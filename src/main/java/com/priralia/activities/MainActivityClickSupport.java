/*
 * Click listener that passes each click, with the clicked view, to onCreateFoundClicked on the
 * main activity it was created with.
 */
package com.priralia.activities;

import android.view.View;

final class MainActivityClickSupport implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickSupport(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickSupport(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onCreateFoundClicked(p1);
  }
}
