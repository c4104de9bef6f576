/*
 * Fills a SearchActivity's adapter and presenter, typed as ErrorView, from two Providers. create
 * wraps them once, and injectMembers sets the adapter first and then the presenter on an existing
 * activity.
 */
package com.priralia.activities;

import com.priralia.mvp.view.ErrorView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
  private final Provider<ErrorView> presenterProvider;
  
  public SearchActivityMembersInjector(Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider, Provider<ErrorView> presenterProvider) {  
    // The provider checks apply only when assertions are enabled; with them off, a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider, Provider<ErrorView> presenterProvider) {  
    return new SearchActivityMembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {  
    // A null activity is refused immediately, so neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
