/*
 * Sends a PIN message for a view model. sendMessage builds a chain that reads the session token at
 * subscription time, passes it with the model and PIN to requestPin on the io scheduler, and
 * reports the API's Boolean or the error on the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinUseCase extends SubscriptionUseCase<Boolean> implements MessageCallback {

  public PinUseCase(PriraliaApi2 api, SessionStore session) {
    this.api = api;
    this.session = session;
  }

  /**
   * The subscription is not stored in a field, so each call starts an independent chain.
   */
  @Override
  public void sendMessage(PinViewModel data, String pin) {
    // defer postpones reading the session until subscription, which happens on the io thread.
    Observable.defer(PinSourceFunc.create(this))
        .map(PinVerifyFunc.create(this, data, pin))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PinSuccessAction3.create(this), PinErrorAction3.create(this));
  }

  /**
   * Emits the session token read at call time; it may be null when no session is stored.
   */
  final Observable sessionObservable() {
    return Observable.just(session.getToken());
  }

  /**
   * The session token is passed as the user id and the model's id as the target, and the API's
   * Boolean is returned.
   */
  final Boolean requestPin(PinViewModel data, String pin, String userId) {
    return api.sendMessage(userId, data.getId(), pin);
  }

  private PriraliaApi2 api;
  private SessionStore session;
}
