/*
 * Sends each smart-adapters view event from a chat list row to the activity's onChatViewEvent: the
 * action id, the item, the position and the view.
 */
package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.utils.ViewEventListener;


final class ChatListItemClickListener implements ViewEventListener {
  private final ChatListActivity activity;

  private ChatListItemClickListener(ChatListActivity activity) {
    this.activity = activity;
  }

  public static ViewEventListener create(ChatListActivity activity) {
    return new ChatListItemClickListener(activity);
  }

  /**
   * Every actionId is forwarded; choosing among them is left to onChatViewEvent.
   */
  @Override
  public void onViewEvent(int actionId, Object item, int position, View view) {
    activity.onChatViewEvent(actionId, item, position, view);
  }
}
