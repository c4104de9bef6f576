/*
 * Wraps the activity's runScheduledTask in a Runnable; the task runs on whichever thread calls
 * run.
 */
package com.priralia.activities;


final class ChatMessagingRunnable implements Runnable {
  private final ChatMessagingActivity activity;

  private ChatMessagingRunnable(ChatMessagingActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ChatMessagingActivity activity) {
    return new ChatMessagingRunnable(activity);
  }

  /**
   * Keeps the activity reachable until this Runnable is run or released.
   */
  @Override
  public void run() {
    activity.runScheduledTask();
  }
}
