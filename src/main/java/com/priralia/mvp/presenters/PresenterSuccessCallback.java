/*
 * Adapts a ResultCallback to AddressListPresenter: the result is cast to Boolean and passed to
 * onRefreshed, and a result of another type throws ClassCastException.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;


final class PresenterSuccessCallback implements ResultCallback {
  private final AddressListPresenter presenter;

  private PresenterSuccessCallback(AddressListPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallback create(AddressListPresenter presenter) {
    return new PresenterSuccessCallback(presenter);
  }

  @Override
  public void onResult(Object result) {
    presenter.onRefreshed((Boolean) result);
  }
}
