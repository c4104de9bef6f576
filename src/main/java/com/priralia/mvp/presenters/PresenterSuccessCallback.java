package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class PresenterSuccessCallback implements ResultCallback {
  private final AddressListPresenter presenter;

  private PresenterSuccessCallback(AddressListPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallback create(AddressListPresenter presenter) {
    return new PresenterSuccessCallback(presenter);
  }

  @Override
  @LambdaForm$Hidden
  public void onResult(Object result) {
    presenter.onRefreshed((Boolean) result);
  }
}
