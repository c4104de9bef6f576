/*
 * Ties one item to one IdTagViewModel and turns every click into the item's onItemClick, passing
 * that model along with the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.IdTagViewModel;

final class ProfileDistanceUnitsItemClickListener implements View.OnClickListener {
  private final ProfileDistanceUnitsRecyclerItem item;

  private final IdTagViewModel viewModel;

  private ProfileDistanceUnitsItemClickListener(ProfileDistanceUnitsRecyclerItem item,
      IdTagViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfileDistanceUnitsRecyclerItem item,
      IdTagViewModel viewModel) {
    return new ProfileDistanceUnitsItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // The model comes from the listener's own field, not from the item, so rebinding the item
    // calls for a new listener.
    this.item.onItemClick(this.viewModel, view);
  }
}
