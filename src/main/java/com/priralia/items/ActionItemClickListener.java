/*
 * Routes a click on a view to the item's onActionClick with that view; each listener stays tied to
 * the one item given to create.
 */
package com.priralia.items;

import android.view.View;

final class ActionItemClickListener implements View.OnClickListener {
  private final ActionRecyclerItem item;

  private ActionItemClickListener(ActionRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(ActionRecyclerItem item) {
    return new ActionItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onActionClick(view);
  }
}
