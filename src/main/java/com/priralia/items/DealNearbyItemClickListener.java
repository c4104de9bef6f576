/*
 * Passes a click through to the item's onItemClicked along with the clicked view; the item sits in
 * a final field that only create sets.
 */
package com.priralia.items;

import android.view.View;

final class DealNearbyItemClickListener implements View.OnClickListener {
  private final DealNearbyRecyclerItem item;

  private DealNearbyItemClickListener(DealNearbyRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(DealNearbyRecyclerItem item) {
    return new DealNearbyItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onItemClicked(view);
  }
}
