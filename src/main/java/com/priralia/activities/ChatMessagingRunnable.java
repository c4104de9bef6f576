package com.priralia.activities;

import java.lang.invoke.LambdaForm$Hidden;

final class ChatMessagingRunnable implements Runnable {
  private final ChatMessagingActivity activity;

  private ChatMessagingRunnable(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChatMessagingActivity activity) {
    return new ChatMessagingRunnable(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void run() {
    activity.runScheduledTask();
  }
}
