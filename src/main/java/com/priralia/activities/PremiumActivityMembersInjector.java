/*
 * Dagger members injector that sets a PremiumActivity's presenter field from the single provider
 * captured at construction.
 */
package com.priralia.activities;

import com.priralia.mvp.view.ActivityView;

public final class PremiumActivityMembersInjector implements dagger.MembersInjector<PremiumActivity> {
  private final javax.inject.Provider<ActivityView> presenterProvider;
  
  public PremiumActivityMembersInjector(javax.inject.Provider<ActivityView> presenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }

  public static dagger.MembersInjector<PremiumActivity> create(
      javax.inject.Provider<ActivityView> presenterProvider) {    return new PremiumActivityMembersInjector(presenterProvider);  }

  @Override
  public void injectMembers(PremiumActivity instance) {    
    // A null target is rejected before the provider is asked for a value; each injection calls the
    // provider again.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
