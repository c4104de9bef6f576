/*
 * Binds a menu item's click to the chat messaging activity's onFourthMenuItemClick and passes its
 * boolean result straight back to Android.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class ChatMessagingMenuItemClickListenerFour implements MenuItem.OnMenuItemClickListener {
  private final ChatMessagingActivity activity;

  private ChatMessagingMenuItemClickListenerFour(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ChatMessagingActivity activity) {
    return new ChatMessagingMenuItemClickListenerFour(activity);
  }

  /**
   * A true result marks the click as handled; false lets the menu continue its normal dispatch.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onFourthMenuItemClick(item);
  }
}
