/*
 * RxJava action that holds the launcher activity and hands each emitted value to its onDataLoaded.
 */
package com.priralia.activities;

import rx.functions.Action1;

final class LauncherResultHandler implements Action1 {
  private final LauncherActivity activity;

  private LauncherResultHandler(LauncherActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LauncherActivity activity) {
    return new LauncherResultHandler(activity);
  }

  @Override
  public void call(Object p1) {
    // Emitted values must be Integer or null, because any other type fails this cast.
    activity.onDataLoaded((java.lang.Integer) p1);
  }
}
