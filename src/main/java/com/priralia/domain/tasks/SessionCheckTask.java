/*
 * Reports whether the session user is a business account. disconnect reads session.getUser() on an
 * io thread inside defer, and SessionToUserMapper turns it into isBusiness(). The Boolean goes to
 * onResult on the main thread, and errors, including a null user, go to onError.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionCheckTask extends SubscriptionUseCase<Boolean> implements DisconnectCallback {
  private Subscription subscription;
  private SessionStore session;

  public SessionCheckTask(SessionStore session) {
    this.session = session;
  }

  @Override public void disconnect() {
    removeSubscription(subscription);
    subscription = Observable.defer(SessionFetchCallable.of(this))
        .map(SessionToUserMapper.instance())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(SessionSuccessAction.of(this), SessionErrorAction.of(this));
    addSubscription(subscription);
  }

  final Observable fetchSession() {
    return Observable.just(session.getUser());
  }
}
