/*
 * Stateless singleton RxJava Func0 that calls the launcher activity's static loadData on each call
 * and returns the result untyped.
 */
package com.priralia.activities;

import rx.functions.Func0;

final class LauncherDataLoader implements Func0 {
  private static final LauncherDataLoader INSTANCE = new LauncherDataLoader();

  private LauncherDataLoader() { }

  public static Func0 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call() {
    return LauncherActivity.loadData();
  }
}
