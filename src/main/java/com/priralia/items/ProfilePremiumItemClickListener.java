/*
 * Stores one item and one PremiumViewModel from create and, on click, calls the item's onItemClick
 * with that model and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.PremiumViewModel;

final class ProfilePremiumItemClickListener implements View.OnClickListener {
  private final ProfilePremiumRecyclerItem item;

  private final PremiumViewModel viewModel;

  private ProfilePremiumItemClickListener(ProfilePremiumRecyclerItem item,
      PremiumViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfilePremiumRecyclerItem item,
      PremiumViewModel viewModel) {
    return new ProfilePremiumItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // Because the model is captured once, a rebound item only reports its new model after a new
    // listener is created.
    this.item.onItemClick(this.viewModel, view);
  }
}
