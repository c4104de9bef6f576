/*
 * Relays each check change of btnLost (attached in FilterView.initView) to
 * FilterView.onButtonChecked. Instances come only from create, because the constructor is private.
 */
package com.priralia.custom.view;

import android.widget.CompoundButton;

final class LostCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final FilterView filterView;

  private LostCheckListener(FilterView filterView) {
    this.filterView = filterView;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    filterView.onButtonChecked(compoundButton, b);
  }

  public static CompoundButton.OnCheckedChangeListener create(FilterView filterView) {
    return new LostCheckListener(filterView);
  }
}
