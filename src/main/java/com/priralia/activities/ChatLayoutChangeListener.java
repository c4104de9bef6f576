/*
 * Forwards every layout change of the view it is attached to, with both the new and the old
 * bounds, to handleLayoutChange on the chat messaging activity.
 */
package com.priralia.activities;

import android.view.View;


final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
  private final ChatMessagingActivity activity;

  private ChatLayoutChangeListener(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static View.OnLayoutChangeListener create(ChatMessagingActivity activity) {
    return new ChatLayoutChangeListener(activity);
  }

  /**
   * All nine arguments pass through in the same order, so the activity can compare old and new
   * bounds. For example, bottom 1200 against oldBottom 1800 shows the view shrank by 600 pixels.
   */
  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    activity.handleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }
}
