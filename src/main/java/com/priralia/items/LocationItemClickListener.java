/*
 * Hands a click on to the item's onLocationClicked with the clicked view; the item is fixed when
 * create builds the listener.
 */
package com.priralia.items;

import android.view.View;

final class LocationItemClickListener implements View.OnClickListener {
  private final LocationRecyclerItem item;

  private LocationItemClickListener(LocationRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(LocationRecyclerItem item) {
    return new LocationItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onLocationClicked(view);
  }
}
