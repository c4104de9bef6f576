/*
 * Bridges the sign-in result, cast to Boolean, to PurchasePresenter.showPurchaseSuccess, which
 * shows the success message without checking the value.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;


final class PurchaseSuccessCallback implements ResultCallback {
  private final PurchasePresenter presenter;

  private PurchaseSuccessCallback(PurchasePresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallback create(PurchasePresenter presenter) {
    return new PurchaseSuccessCallback(presenter);
  }

  @Override
  public void onResult(Object result) {
    presenter.showPurchaseSuccess((Boolean) result);
  }
}
