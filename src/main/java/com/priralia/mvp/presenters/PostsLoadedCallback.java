/*
 * Bridges the posts search result, cast to a raw List, to MyPostsPresenter.showPosts, which shows
 * the posts or a warning when the list is empty.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class PostsLoadedCallback implements ResultCallback {
  private final MyPostsPresenter presenter;

  private PostsLoadedCallback(MyPostsPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallback create(MyPostsPresenter presenter) {
    return new PostsLoadedCallback(presenter);
  }

  @Override
  public void onResult(Object result) {
    presenter.showPosts((List) result);
  }
}
