/*
 * Checks whether the item a pin identifies belongs to the signed-in user. reportUser reads the
 * session token on an io thread, and validatePin then fetches the item through the api, using deal
 * or details depending on the category fixed at construction. It compares the item's user id with
 * the session user's id; the Boolean reaches onResult on the main thread, and any exception
 * reaches onError.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ReportUserCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinValidationTask extends SubscriptionUseCase<Boolean> implements ReportUserCallback {
  private PriraliaApi2 api;
  private SessionStore session;
  private PinViewModel.Category category;
  private Subscription subscription;

  public PinValidationTask(PriraliaApi2 api, SessionStore session,
      PinViewModel.Category category) {
    this.api = api;
    this.session = session;
    this.category = category;
  }

  @Override public void reportUser(String pin) {
    removeSubscription(subscription);

    subscription = Observable.defer(SessionFetchCallable2.of(this))
        .map(PinValidateFunction.of(this, pin))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PinSuccessAction.of(this), PinErrorAction.of(this));
    addSubscription(subscription);
  }

  final Observable fetchSession() {
    return Observable.just(session.loadSessionToken());
  }

  final Boolean validatePin(String pin, String token) {
    // Argument order flips here: validatePin takes the pin first, while matchesPin takes the token
    // first.
    return matchesPin(token, pin);
  }

  // True when the id returned by the api is the current user's id.
  private boolean matchesPin(String token, String pin) {
    String userId = session.getUser().getId();
    // DEAL_PROMO and DEAL use fetchDeal; any other category, including null, uses fetchDetails.
    return category == PinViewModel.Category.DEAL_PROMO || category == PinViewModel.Category.DEAL
        ? api.fetchDeal(token, pin).getUser().getId().equals(userId)
        : api.fetchDetails(token, pin).getUser().getId().equals(userId);
  }
}
