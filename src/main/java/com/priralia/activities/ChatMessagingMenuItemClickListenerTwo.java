package com.priralia.activities;

import android.view.MenuItem;

import java.lang.invoke.LambdaForm$Hidden;

final class ChatMessagingMenuItemClickListenerTwo implements MenuItem.OnMenuItemClickListener {
  private final ChatMessagingActivity activity;

  private ChatMessagingMenuItemClickListenerTwo(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ChatMessagingActivity activity) {
    return new ChatMessagingMenuItemClickListenerTwo(activity);
  }

  @Override
  @LambdaForm$Hidden
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onSecondMenuItemClick(item);
  }
}
