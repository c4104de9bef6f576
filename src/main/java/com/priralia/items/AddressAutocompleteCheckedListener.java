/*
 * Turns a checked-state change into a call to the item's onPickChanged, passing the view model
 * captured at creation together with the button and its new state.
 */
package com.priralia.items;

import android.widget.CompoundButton;

import com.priralia.mvp.viewmodels.AddressViewModel;

final class AddressAutocompleteCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final AddressAutocompleteRecyclerItem item;

  private final AddressViewModel viewModel;

  private AddressAutocompleteCheckedListener(AddressAutocompleteRecyclerItem item,
      AddressViewModel viewModel) {
    this.item = item;
    this.viewModel = viewModel;
  }

  public static CompoundButton.OnCheckedChangeListener create(AddressAutocompleteRecyclerItem item,
      AddressViewModel viewModel) {
    return new AddressAutocompleteCheckedListener(item, viewModel);
  }

  @Override
  public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean checked) {
    // The model passed is the one captured by create, not whatever the item shows now, so binding
    // the item to a new model needs a new listener.
    this.item.onPickChanged(this.viewModel, compoundButton, checked);
  }
}
