/*
 * Dagger members injector for the nearby pins activity that sets its presenter and adapter fields
 * from two providers. Each injectMembers call asks both providers again, so whether the objects
 * are new or shared depends on their bindings.
 */
package com.priralia.activities;

import com.priralia.mvp.view.MarkerView;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NearbyPinsActivityInjector implements MembersInjector<NearbyPinsActivity> {
  private final Provider<MarkerView> presenterProvider;

  private final Provider<RecyclerMultiAdapter> adapterFactoryProvider;

  public NearbyPinsActivityInjector(Provider<MarkerView> presenterProvider,
      Provider<RecyclerMultiAdapter> adapterFactoryProvider) {
    // These asserts run only with JVM assertions enabled; if they are off, a null provider is
    // stored and fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<NearbyPinsActivity> create(
      Provider<MarkerView> presenterProvider, Provider<RecyclerMultiAdapter> adapterFactoryProvider) {
    return new NearbyPinsActivityInjector(presenterProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyPinsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The presenter is assigned before the adapter, so a failing adapter provider leaves the
    // presenter already set.
    instance.adapter = adapterFactoryProvider.get();
  }
}
