/*
 * Holds one item and one TextIdViewModel from create and turns each click into the item's
 * onItemClick with that model and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.TextIdViewModel;

final class ProfileContactNameItemClickListener implements View.OnClickListener {
  private final ProfileContactNameRecyclerItem item;

  private final TextIdViewModel viewModel;

  private ProfileContactNameItemClickListener(ProfileContactNameRecyclerItem item,
      TextIdViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfileContactNameRecyclerItem item,
      TextIdViewModel viewModel) {
    return new ProfileContactNameItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // The stored model is passed even if the item has since been bound to another, so the listener
    // must be rebuilt on rebind.
    this.item.onItemClick(this.viewModel, view);
  }
}
