/*
 * Turns a click into the item's onLabelClicked, passing first the view model captured by create
 * and then the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.ItemViewModel;

final class LabelDelegatingClickListener implements View.OnClickListener {
  private final LabelRecyclerItem item;

  private final ItemViewModel viewModel;

  private LabelDelegatingClickListener(LabelRecyclerItem item, ItemViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(LabelRecyclerItem item, ItemViewModel viewModel) {
    return new LabelDelegatingClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // The captured model is passed, not whatever the item shows later, so rebinding the item needs
    // a new listener.
    this.item.onLabelClicked(this.viewModel, view);
  }
}
