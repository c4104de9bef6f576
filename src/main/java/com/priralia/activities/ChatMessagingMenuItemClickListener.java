/*
 * Connects one menu item's click to onFirstMenuItemClick on the chat messaging activity and
 * returns that method's result unchanged.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class ChatMessagingMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  private final ChatMessagingActivity activity;

  private ChatMessagingMenuItemClickListener(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ChatMessagingActivity activity) {
    return new ChatMessagingMenuItemClickListener(activity);
  }

  /**
   * Returning true tells Android the click was consumed; false lets other handlers such as
   * onOptionsItemSelected see it.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onFirstMenuItemClick(item);
  }
}
