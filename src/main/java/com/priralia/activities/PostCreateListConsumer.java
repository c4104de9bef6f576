/*
 * RxJava action that gives each emitted value to the post create activity's showAddresses as a raw
 * List.
 */
package com.priralia.activities;

import java.util.List;

import rx.functions.Action1;

final class PostCreateListConsumer implements Action1 {
  private final PostCreateActivity activity;

  private PostCreateListConsumer(PostCreateActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(PostCreateActivity activity) {
    return new PostCreateListConsumer(activity);
  }

  @Override
  public void call(Object p1) {
    // A value that is not a List fails this cast.
    activity.showAddresses((List) p1);
  }
}
