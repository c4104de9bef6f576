package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class UserErrorCallback implements ErrorCallback {
  private final MyPostsPresenter presenter;

  private UserErrorCallback(MyPostsPresenter presenter) {
    this.presenter = presenter;
  }

  public static ErrorCallback create(MyPostsPresenter presenter) {
    return new UserErrorCallback(presenter);
  }

  @Override
  @LambdaForm$Hidden
  public void onError(Throwable error) {
    presenter.showLoadError(error);
  }
}
