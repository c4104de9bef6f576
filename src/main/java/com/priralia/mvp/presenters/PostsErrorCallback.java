/*
 * Passes a posts search failure to MyPostsPresenter.showLoadError, which shows error_getMyPosts;
 * UserErrorCallback does the same for a failed user load.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class PostsErrorCallback implements ErrorCallback {
  private final MyPostsPresenter presenter;

  private PostsErrorCallback(MyPostsPresenter presenter) {
    this.presenter = presenter;
  }

  public static ErrorCallback create(MyPostsPresenter presenter) {
    return new PostsErrorCallback(presenter);
  }

  @Override
  public void onError(Throwable error) {
    presenter.showLoadError(error);
  }
}
