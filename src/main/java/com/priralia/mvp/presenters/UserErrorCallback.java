/*
 * Passes a user-details failure to MyPostsPresenter.showLoadError, so no posts search is started
 * from it and error_getMyPosts is shown.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class UserErrorCallback implements ErrorCallback {
  private final MyPostsPresenter presenter;

  private UserErrorCallback(MyPostsPresenter presenter) {
    this.presenter = presenter;
  }

  public static ErrorCallback create(MyPostsPresenter presenter) {
    return new UserErrorCallback(presenter);
  }

  @Override
  public void onError(Throwable error) {
    presenter.showLoadError(error);
  }
}
