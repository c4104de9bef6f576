/*
 * Relays a click to the item's onAddressClick, handing it the clicked view; create builds the
 * listener around one item for its whole life.
 */
package com.priralia.items;

import android.view.View;

final class AddressItemClickListener implements View.OnClickListener {
  private final AddressRecyclerItem item;

  private AddressItemClickListener(AddressRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(AddressRecyclerItem item) {
    return new AddressItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onAddressClick(view);
  }
}
