/*
 * Fills the injected fields of a MapFragment from three providers. create stores the providers,
 * and injectMembers pulls one value from each into the fragment.
 */
package com.priralia.fragments;

import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.custom.map.PinMapController;
import com.priralia.mvp.view.LocationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragmentInjector
  implements MembersInjector<MapFragment>
{
  private final Provider<LocationView> locationViewProvider;
  private final Provider<PinMapController> mapControllerProvider;
  private final Provider<PinInfoDialog> pinInfoDialogProvider;

  public MapFragmentInjector(Provider<LocationView> paramProvider, Provider<PinMapController> paramProvider1, Provider<PinInfoDialog> paramProvider2)
  {
    // These assert checks run only when Java assertions are enabled. With them off, a null
    // provider is stored and fails later at injectMembers with a NullPointerException on get().
    assert (paramProvider != null);
    this.locationViewProvider = paramProvider;
    assert (paramProvider1 != null);
    this.mapControllerProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.pinInfoDialogProvider = paramProvider2;
  }

  public static MembersInjector<MapFragment> create(Provider<LocationView> paramProvider, Provider<PinMapController> paramProvider1, Provider<PinInfoDialog> paramProvider2)
  {
    return new MapFragmentInjector(paramProvider, paramProvider1, paramProvider2);
  }

  @Override
  public void injectMembers(MapFragment paramMapFragment)
  {
    // A null fragment is rejected before any provider is touched, so no provider is consulted for
    // a failed injection.
    if (paramMapFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Each injection calls get() again on every provider, so whether a fragment gets a shared or a
    // new object depends on the provider. The LocationView goes into the field named presenter2.
    paramMapFragment.presenter2 = this.locationViewProvider.get();
    paramMapFragment.mapController = this.mapControllerProvider.get();
    paramMapFragment.pinInfoDialog = this.pinInfoDialogProvider.get();
  }
}
