/*
 * Refreshes the signed-in user from the server and caches it. loadUserDetails reads the session
 * token, fetches the remote record and converts it with the injected mapper. It then saves the
 * result into the session store and delivers the same User to onResult on the main thread. Errors
 * go to onError and skip the save.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDetailsPresenter extends SubscriptionUseCase<User> implements UserDetailsLoader {
  private Subscription subscription;

  private PriraliaApi2 api;
  private SessionStore session;
  private UserDetailsMapper useCase;

  public UserDetailsPresenter(PriraliaApi2 api, SessionStore session, UserDetailsMapper useCase) {
    this.api = api;
    this.session = session;
    this.useCase = useCase;
  }

  @Override
  public void loadUserDetails() {
    removeSubscription(subscription);
    subscription = Observable.defer(this::userObservable)
            .map(token -> fetchRemoteProfile((String) token))
            .map(user -> useCase.convert((com.priralia.sdk.network.priralia.response.search.User) user))
            .map(user -> storeUser((User) user))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> onResult((User) user), throwable -> onError((Throwable) throwable));

    addSubscription(subscription);
  }

  final Observable userObservable() {
    return Observable.just(session.getToken());
  }

  private com.priralia.sdk.network.priralia.response.search.User fetchRemoteProfile(String id) {
    // When there is no current user, a null id is sent instead of failing.
    String userId = session.getCurrentUser() != null ? session.getCurrentUser().getId() : null;
    return api.fetchPlace(id, userId);
  }

  private User storeUser(User user) {
    session.saveUser(user);
    return user;
  }
}
