/*
 * Injects the presenter field of a SignUpActivity, typed as ListingView, from one Provider.
 * injectMembers must run on a non-null activity before presenter is used.
 */
package com.priralia.activities;

import com.priralia.mvp.view.ListingView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ListingView> presenterProvider;
  
  public SignUpActivityMembersInjector(Provider<ListingView> presenterProvider) {  
    // Active only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<ListingView> presenterProvider) {  
    return new SignUpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {  
    // Guards against a null activity with an explicit message before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
