/*
 * Pairs one item with one IdTextViewModel and, on each click, calls the item's onItemClick with
 * that model and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.IdTextViewModel;

final class ProfileAboutItemClickListener implements View.OnClickListener {
  private final ProfileAboutRecyclerItem item;

  private final IdTextViewModel viewModel;

  private ProfileAboutItemClickListener(ProfileAboutRecyclerItem item,
      IdTextViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfileAboutRecyclerItem item, IdTextViewModel viewModel) {
    return new ProfileAboutItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // The model is the one captured by create, so a rebound item needs a fresh listener to report
    // its new model.
    this.item.onItemClick(this.viewModel, view);
  }
}
