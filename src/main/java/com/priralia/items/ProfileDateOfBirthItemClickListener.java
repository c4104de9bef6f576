/*
 * Keeps one item and one DateViewModel from create and, on click, calls the item's onItemClick
 * with the model first and the clicked view second.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.DateViewModel;

final class ProfileDateOfBirthItemClickListener implements View.OnClickListener {
  private final ProfileDateOfBirthRecyclerItem item;

  private final DateViewModel viewModel;

  private ProfileDateOfBirthItemClickListener(ProfileDateOfBirthRecyclerItem item,
      DateViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfileDateOfBirthRecyclerItem item,
      DateViewModel viewModel) {
    return new ProfileDateOfBirthItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // Since the model is fixed at creation, an item bound to a different model needs a newly
    // created listener.
    this.item.onItemClick(this.viewModel, view);
  }
}
