/*
 * Passes a sign-in failure to PurchasePresenter.showPurchaseError, which ignores the Throwable and
 * shows error_generic on the view.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;


final class PurchaseErrorCallback implements ErrorCallback {
  private final PurchasePresenter presenter;

  private PurchaseErrorCallback(PurchasePresenter presenter) {
    this.presenter = presenter;
  }

  public static ErrorCallback create(PurchasePresenter presenter) {
    return new PurchaseErrorCallback(presenter);
  }

  @Override
  public void onError(Throwable error) {
    presenter.showPurchaseError(error);
  }
}
