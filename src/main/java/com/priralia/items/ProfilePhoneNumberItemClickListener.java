/*
 * Couples one item with one IdLabelViewModel from create; each click calls the item's onItemClick
 * with that model and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;

final class ProfilePhoneNumberItemClickListener implements View.OnClickListener {
  private final ProfilePhoneNumberRecyclerItem item;

  private final IdLabelViewModel viewModel;

  private ProfilePhoneNumberItemClickListener(ProfilePhoneNumberRecyclerItem item,
      IdLabelViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(ProfilePhoneNumberRecyclerItem item,
      IdLabelViewModel viewModel) {
    return new ProfilePhoneNumberItemClickListener(item, viewModel);
  }

  @Override
  public void onClick(android.view.View view) {
    // The model passed is the one stored at creation, so after the item is bound to another model
    // a new listener is needed.
    this.item.onItemClick(this.viewModel, view);
  }
}
