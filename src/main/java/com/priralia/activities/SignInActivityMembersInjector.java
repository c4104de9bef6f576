/*
 * Injects the single presenter field of a SignInActivity, typed as SignInView, from a Provider. It
 * must run on a non-null activity before that activity uses presenter.
 */
package com.priralia.activities;

import com.priralia.mvp.view.SignInView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInView> presenterProvider;
  
  public SignInActivityMembersInjector(Provider<SignInView> presenterProvider) {  
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInView> presenterProvider) {  
    return new SignInActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {  
    // A null activity is reported with an explicit message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
