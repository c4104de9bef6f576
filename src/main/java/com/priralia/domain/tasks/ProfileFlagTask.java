/*
 * Answers two Boolean questions about the session: saveProfile emits isFlagged() and uploadAvatar
 * emits hasFlag for the given name. Each reads the session on an io thread inside defer and
 * delivers to onResult or onError on the main thread. Both entry points share one subscription
 * field, so starting either passes the other's pending chain to removeSubscription.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileFlagTask extends SubscriptionUseCase<Boolean>
    implements ProfileUpdateCallback {
  private Subscription subscription;
  private SessionStore session;

  public ProfileFlagTask(SessionStore session) {
    this.session = session;
  }

  @Override public void saveProfile() {
    removeSubscription(subscription);
    subscription = Observable.defer(FlagFetchCallable.of(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FlagSuccessAction.of(this), FlagErrorAction.of(this));
    addSubscription(subscription);
  }

  final Observable fetchFlag() {
    return Observable.just(session.isFlagged());
  }

  @Override public void uploadAvatar(String filename) {
    removeSubscription(subscription);
    // The filename is captured by FlagQueryCallable and passed to queryFlag only at subscribe
    // time.
    subscription = Observable.defer(FlagQueryCallable.of(this, filename))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(FlagSuccessAction2.of(this), FlagErrorAction2.of(this));
    addSubscription(subscription);
  }

  Observable queryFlag(String flag) {
    return Observable.just(session.hasFlag(flag));
  }
}
