/*
 * Builds the search screen's presenter. It pulls one PinSearchCallback and one ArchiveCallback
 * from its providers and passes them to SearchModule.createPresenter. That method creates a new
 * SearchPresenter around the module's activity and location, so each get() returns a new
 * presenter. The result is typed as ErrorView, and a null result would raise a
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.mvp.view.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ErrorView> {
  private final SearchModule searchModule;

  private final Provider<PinSearchCallback> searchRequestProvider;

  private final Provider<ArchiveCallback> searchDataProvider;

  public ProvidePresenterFactory(SearchModule searchModule, Provider<PinSearchCallback> searchRequestProvider, Provider<ArchiveCallback> searchDataProvider) {
    // Checked only when assertions are enabled; a null otherwise fails when get() runs.
    assert searchModule != null;
    this.searchModule = searchModule;
    assert searchRequestProvider != null;
    this.searchRequestProvider = searchRequestProvider;
    assert searchDataProvider != null;
    this.searchDataProvider = searchDataProvider;
  }

  @Override
  public ErrorView get() {
    return providePresenter();
  }

  public ErrorView providePresenter() {
    // The request callback is fetched before the data callback, matching createPresenter's
    // parameter order.
    ErrorView provided = searchModule.createPresenter(searchRequestProvider.get(), searchDataProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorView> create(SearchModule searchModule, Provider<PinSearchCallback> searchRequestProvider, Provider<ArchiveCallback> searchDataProvider) {
    return new ProvidePresenterFactory(searchModule, searchRequestProvider, searchDataProvider);
  }
}
