/*
 * Builds a local User from values given at construction, without touching the network or the
 * session. loadUserDetails creates a new User, fills it in fillUser and delivers it to onResult on
 * the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDraftPresenter extends SubscriptionUseCase<User> implements UserDetailsLoader {
  private Subscription subscription;

  private String name;
  private String website;
  private String about;
  private boolean hidden;

  public UserDraftPresenter(String name, String website, String about, boolean hidden) {
    this.name = name;
    this.website = website;
    this.about = about;
    this.hidden = hidden;
  }


  @Override
  public void loadUserDetails() {
    removeSubscription(subscription);
    // defer calls the static newUserObservable at each subscription, so every loadUserDetails call
    // produces a separate User instance.
    subscription = Observable.defer(UserDraftPresenter::newUserObservable)
            .map(newUser -> fillUser((User) newUser))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> onResult((User) user), throwable -> onError((Throwable) throwable));

    addSubscription(subscription);
  }

  static Observable newUserObservable() {
    return Observable.just(new User());
  }

  /**
   * Mutates the instance it receives and returns it; the four constructor values are copied as
   * assigned below.
   */
  private User fillUser(User user) {
    user.setName(website);
    user.setId(name);
    user.setImage(about);
    user.setBusiness(hidden);
    return user;
  }

}
