/*
 * Starts a sign-in flow from the given activity and reports the outcome on the DetailView: a
 * result shows success_purchaseSuccess and an error shows error_generic.
 */
package com.priralia.mvp.presenters;

import android.app.Activity;

import com.priralia.R;
import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.DetailView;
import com.priralia.mvp.view.ActivityView;

public class PurchasePresenter extends BasePresenter<DetailView> implements ActivityView {

  private SignInCallback purchaseUseCase;

  public PurchasePresenter(DetailView view, SignInCallback purchaseUseCase) {
    super(view);

    this.purchaseUseCase = purchaseUseCase;
    purchaseUseCase.setResultListener(PurchaseSuccessCallback.create(this));
    purchaseUseCase.setErrorListener(PurchaseErrorCallback.create(this));
  }

  @Override
  public void start() {
    super.start();
  }

  @Override
  public void setActivity(Activity parent) {
    // The parent activity is handed to startSignIn; the outcome comes back through the two
    // constructor callbacks.
    purchaseUseCase.startSignIn(parent);
  }

  void showPurchaseSuccess(Boolean areLoggedIn) {
    // The Boolean is not checked, so a false result also shows the success message.
    view.setState(R.string.success_purchaseSuccess);
  }

  void showPurchaseError(Throwable error) {
    view.setState(R.string.error_generic);
  }
}
