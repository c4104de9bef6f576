/*
 * Routes one menu item's click to onThirdMenuItemClick on the chat messaging activity and returns
 * what that method returns.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class ChatMessagingMenuItemClickListenerThree implements MenuItem.OnMenuItemClickListener {
  private final ChatMessagingActivity activity;

  private ChatMessagingMenuItemClickListenerThree(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ChatMessagingActivity activity) {
    return new ChatMessagingMenuItemClickListenerThree(activity);
  }

  /**
   * The returned boolean decides whether Android treats the click as consumed (true) or keeps
   * dispatching it (false).
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onThirdMenuItemClick(item);
  }
}
