/*
 * Dagger members injector for the nearby deals activity that sets its presenter and adapterFactory
 * fields from two providers. Each call to injectMembers asks both providers again, so whether the
 * objects are new or shared depends on their bindings.
 */
package com.priralia.activities;

import com.priralia.mvp.view.EmptyView;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearbyDealsActivityInjector implements MembersInjector<NearbyDealsActivity> {
  private final Provider<EmptyView> presenterProvider;

  private final Provider<RecyclerMultiAdapter> adapterFactoryProvider;

  public NearbyDealsActivityInjector(Provider<EmptyView> presenterProvider,
      Provider<RecyclerMultiAdapter> adapterFactoryProvider) {
    // These asserts run only with JVM assertions enabled; if they are off, a null provider is
    // stored and fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<NearbyDealsActivity> create(
      Provider<EmptyView> presenterProvider, Provider<RecyclerMultiAdapter> adapterFactoryProvider) {
    return new NearbyDealsActivityInjector(presenterProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyDealsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The provider yields a RecyclerMultiAdapter, and that object is stored as is in the
    // adapterFactory field.
    instance.adapterFactory = adapterFactoryProvider.get();
  }
}
