/*
 * View click listener tied to one PremiumActivity; every click on the view goes to onBuyClicked
 * along with the clicked view.
 */
package com.priralia.activities;

import android.view.View;

final class PremiumClickListener implements View.OnClickListener {
  private final PremiumActivity activity;

  private PremiumClickListener(PremiumActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PremiumActivity activity) {
    return new PremiumClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBuyClicked(view);
  }
}
