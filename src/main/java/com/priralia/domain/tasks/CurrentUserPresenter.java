/*
 * Delivers the user currently held by the session store. loadUserDetails reads that user on the io
 * scheduler and hands it to onResult on the Android main thread, or hands a failure to onError,
 * without any network call.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentUserPresenter extends SubscriptionUseCase<User> implements UserDetailsLoader {
  private Subscription subscription;

  private SessionStore session;

  public CurrentUserPresenter(SessionStore session) {
    this.session = session;
  }

  @Override
  public void loadUserDetails() {
    removeSubscription(subscription);
    // Because of defer, getCurrentUser is called at subscription time on the io thread, not at the
    // moment loadUserDetails is invoked.
    subscription = Observable.defer(this::currentUserObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object -> onResult((User) object),
                    throwable -> onError((Throwable) throwable));

    addSubscription(subscription);
  }

  final Observable currentUserObservable() {
    return Observable.just(session.getCurrentUser());
  }
}
