/*
 * Sends a password change for the signed-in session. changePassword reads the session token,
 * passes it with both password strings to the API, and delivers the Boolean the API returns to the
 * inherited onResult; any thrown error goes to onError instead. The work runs on the io scheduler,
 * and the result arrives on the Android main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BooleanRequestPresenter extends SubscriptionUseCase<Boolean> implements PasswordChangeCallback {
  private Subscription subscription;

  private PriraliaApi2 api;
  private SessionStore session;

  public BooleanRequestPresenter(PriraliaApi2 api, SessionStore session) {
    this.api = api;
    this.session = session;
  }

  @Override
  public void changePassword(String password1, String password2) {
    // The previous request goes to the inherited removeSubscription before the field is
    // overwritten, and the new one is registered with addSubscription at the end.
    removeSubscription(subscription);
    // defer postpones the token read until subscription, and subscribeOn moves that onto the io
    // thread, so neither the session read nor the API call runs on the caller's thread.
    subscription = Observable.defer(this::sessionObservable)
            .map(token -> request(password1,password2, (String) token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> onResult((Boolean) result),
                    throwable -> onError((Throwable) throwable));
    addSubscription(subscription);
  }

  final Observable sessionObservable() {
    return Observable.just(session.getToken());
  }

  final Boolean request(String p1,String p2, String t) { return api.sendSubjectMessage(t,p1,p2);}
}
