/*
 * Registers the device's FCM token with the backend. refresh reads the current token, maps it
 * through registerFcmToken on the io scheduler, and reports the Boolean result or the error on the
 * main thread. The session token serves as the user id for the call.
 */
package com.priralia.domain.tasks;

import android.util.Log;

import com.priralia.background.services.PriraliaFirebaseInstanceIDService;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FcmSetupUseCase extends SubscriptionUseCase<Boolean> implements RefreshCallback {

  public FcmSetupUseCase(PriraliaApi2 api2, SessionStore session) {
    this.api = api2;
    this.session = session;
  }

  /**
   * The subscription is not stored, so dispose does not reach this chain through the fields shown
   * here.
   */
  @Override
  public void refresh() {
    // Observable.just reads the FCM token right away on the calling thread; only the registration
    // call runs on io.
    Observable.just(PriraliaFirebaseInstanceIDService.getToken())
        .map(FcmTokenFunc.create(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FcmSuccessAction.create(this), FcmErrorAction.create(this));
  }

  /**
   * Pairs the FCM token with the stored session token and returns the API's Boolean.
   */
  Boolean registerFcmToken(String token) {
    String userId = session.getToken();
    // Logs only whether a token exists, never its value.
    Log.i("priralia-fcm", "SetupGCMUsecaseImpl firebaseToken token: " + (token != null ? "[redacted]" : null));
    return api.registerGcmId(userId, token);
  }

  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);
  }

  private PriraliaApi2 api;
  private SessionStore session;
}
