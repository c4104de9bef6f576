/*
 * RxJava Func0 that stores an intent and, only when called, returns whatever the static
 * toExistingPostObservable builds from it.
 */
package com.priralia.activities;

import android.content.Intent;

import rx.functions.Func0;

final class PostCreateIntentLoader implements Func0 {
  private final Intent intent;

  private PostCreateIntentLoader(Intent intent) {
    this.intent = intent;
  }

  public static Func0 create(Intent intent) {
    return new PostCreateIntentLoader(intent);
  }

  @Override
  public Object call() {
    return PostCreateActivity.toExistingPostObservable(intent);
  }
}
