/*
 * Sends each click on to the item's onChatClick with the clicked view, using the one item captured
 * when create ran.
 */
package com.priralia.items;

import android.view.View;

final class ChatItemClickListener implements View.OnClickListener {
  private final ChatRecyclerItem item;

  private ChatItemClickListener(ChatRecyclerItem item) {
    this.item = item;
  }

  public static View.OnClickListener create(ChatRecyclerItem item) {
    return new ChatItemClickListener(item);
  }

  @Override
  public void onClick(android.view.View view) {
    this.item.onChatClick(view);
  }
}
