/*
 * Click listener that passes each click, with its view, to onViewClicked on the main activity it
 * was created with.
 */
package com.priralia.activities;

import android.view.View;

final class MainActivityClickHandler implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickHandler(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickHandler(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onViewClicked(p1);
  }
}
