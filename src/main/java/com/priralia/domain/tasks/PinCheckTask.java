/*
 * Reports store.isActive() through the base use case. subscribe passes the previous subscription
 * to removeSubscription, reads the flag on an io thread inside defer so the read happens at
 * subscribe time, and delivers the Boolean to onResult or a failure to onError on the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinCheckTask extends SubscriptionUseCase<Boolean> implements SubscribeCallback {
  private Subscription subscription;
  private SessionStore store;

  public PinCheckTask(SessionStore store) {
    this.store = store;
  }

  @Override public void subscribe() {
    removeSubscription(subscription);

    subscription = Observable.defer(StatusFetchCallable.of(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(StatusSuccessAction.of(this), StatusErrorAction.of(this));
    addSubscription(subscription);
  }

  final Observable fetchStatus() {
    return Observable.just(store.isActive());
  }
}
