/*
 * Builds the search request callback. It reads a PriraliaApi2, a PinListMapper2 and a SessionStore
 * from its three providers and gives them to SearchModule.createSearchRequest. That method returns
 * a new PinListPresenter2 typed as PinSearchCallback, so each get() yields a distinct object. A
 * null result from the module raises a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.domain.mapper.PinListMapper2;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSearchRequestFactory implements Factory<PinSearchCallback> {
  private final SearchModule searchModule;

  private final Provider<PriraliaApi2> priraliaApiProvider;

  private final Provider<PinListMapper2> searchParamsProvider;

  private final Provider<SessionStore> userManagerProvider;

  public ProvideSearchRequestFactory(SearchModule searchModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<PinListMapper2> searchParamsProvider, Provider<SessionStore> userManagerProvider) {
    // All four asserts apply only with assertions enabled; a null otherwise waits until get() to
    // fail.
    assert searchModule != null;
    this.searchModule = searchModule;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert searchParamsProvider != null;
    this.searchParamsProvider = searchParamsProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PinSearchCallback get() {
    return provideSearchRequest();
  }

  public PinSearchCallback provideSearchRequest() {
    // The arguments follow createSearchRequest's order (API, mapper, session store);
    // createSearchRequest itself reorders them when constructing PinListPresenter2, so keep this
    // call aligned with the module method, not with the constructor.
    PinSearchCallback provided = searchModule.createSearchRequest(priraliaApiProvider.get(), searchParamsProvider.get(), userManagerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with identical argument order.
   */
  public static Factory<PinSearchCallback> create(SearchModule searchModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<PinListMapper2> searchParamsProvider, Provider<SessionStore> userManagerProvider) {
    return new ProvideSearchRequestFactory(searchModule, priraliaApiProvider, searchParamsProvider, userManagerProvider);
  }
}
