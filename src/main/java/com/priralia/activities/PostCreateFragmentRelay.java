/*
 * Result callback that keeps a post create activity and a boolean fixed at creation, and on each
 * result calls handleResult with that boolean followed by the received integer and fragment.
 */
package com.priralia.activities;

import android.app.Fragment;

import com.priralia.base.callback.ResultCallback;

final class PostCreateFragmentRelay implements ResultCallback {
  private final PostCreateActivity activity;

  private final boolean flag;

  private PostCreateFragmentRelay(PostCreateActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static ResultCallback create(PostCreateActivity activity, boolean flag) {
    return new PostCreateFragmentRelay(activity, flag);
  }

  @Override
  public void onResult(int p1, Fragment p2) {
    activity.handleResult(flag, p1, p2);
  }
}
