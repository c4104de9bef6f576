/*
 * Routes a click to the item's onAuthorClick with the clicked view; create is the only way to
 * build one, and the item never changes.
 */
package com.priralia.items;

import android.view.View;

final class PostedByItemClickListener implements View.OnClickListener {
  private final PostedByRecyclerItem item;

  private PostedByItemClickListener(PostedByRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(PostedByRecyclerItem item) {
    return new PostedByItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onAuthorClick(view);
  }
}
