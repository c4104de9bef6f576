/*
 * Relays each check change of the box it is attached to (btnDeal, in FilterView.initView) to
 * FilterView.onButtonChecked. Instances come only from create, because the constructor is private.
 */
package com.priralia.custom.view;

import android.widget.CompoundButton;

final class DealCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final FilterView filterView;

  private DealCheckListener(FilterView filterView) {
    this.filterView = filterView;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    filterView.onButtonChecked(compoundButton, b);
  }

  public static CompoundButton.OnCheckedChangeListener create(FilterView filterView) {
    return new DealCheckListener(filterView);
  }
}
