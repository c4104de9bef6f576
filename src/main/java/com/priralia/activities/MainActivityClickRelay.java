/*
 * Click listener that passes each click, with its view, to onCreateDealClicked on the main
 * activity it was created with.
 */
package com.priralia.activities;

import android.view.View;

final class MainActivityClickRelay implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickRelay(MainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickRelay(activity);
  }

  @Override
  public void onClick(View p1) {
    activity.onCreateDealClicked(p1);
  }
}
