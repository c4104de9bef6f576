/*
 * Maps a click to the item's onAvatarClicked with the clicked view; the listener holds one item,
 * set through create, for its whole life.
 */
package com.priralia.items;

import android.view.View;

final class FollowableItemClickListener implements View.OnClickListener {
  private final FollowableRecyclerItem item;

  private FollowableItemClickListener(FollowableRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(FollowableRecyclerItem item) {
    return new FollowableItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onAvatarClicked(view);
  }
}
