/*
 * Hooks a single menu item's click to onSecondMenuItemClick on the chat messaging activity,
 * passing its result through untouched.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class ChatMessagingMenuItemClickListenerTwo implements MenuItem.OnMenuItemClickListener {
  private final ChatMessagingActivity activity;

  private ChatMessagingMenuItemClickListenerTwo(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ChatMessagingActivity activity) {
    return new ChatMessagingMenuItemClickListenerTwo(activity);
  }

  /**
   * True consumes the click; false allows Android to continue to later handlers such as
   * onOptionsItemSelected.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onSecondMenuItemClick(item);
  }
}
