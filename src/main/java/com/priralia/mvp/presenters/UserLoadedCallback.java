/*
 * Bridges the user-details result, cast to User, to MyPostsPresenter.showUser, which shows the
 * user and then searches posts by that user's id.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;
import com.priralia.sdk.model.User;


final class UserLoadedCallback implements ResultCallback {
  private final MyPostsPresenter presenter;

  private UserLoadedCallback(MyPostsPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallback create(MyPostsPresenter presenter) {
    return new UserLoadedCallback(presenter);
  }

  @Override
  public void onResult(Object result) {
    presenter.showUser((User) result);
  }
}
