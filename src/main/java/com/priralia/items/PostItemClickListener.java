/*
 * Sends a click to the item's onRootClick with the clicked view, using the single item given to
 * create for the listener's life.
 */
package com.priralia.items;

import android.view.View;

final class PostItemClickListener implements View.OnClickListener {
  private final PostRecyclerItem item;

  private PostItemClickListener(PostRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(PostRecyclerItem item) {
    return new PostItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onRootClick(view);
  }
}
