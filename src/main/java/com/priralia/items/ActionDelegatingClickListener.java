/*
 * Turns a click into a call to the item's onActionEndClick with the clicked view; the item is set
 * once through create and never changes.
 */
package com.priralia.items;

import android.view.View;

final class ActionDelegatingClickListener implements View.OnClickListener {
  private final ActionRecyclerItem item;

  private ActionDelegatingClickListener(ActionRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(ActionRecyclerItem item) {
    return new ActionDelegatingClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onActionEndClick(view);
  }
}
