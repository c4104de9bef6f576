/*
 * Produces the address-pick presenter by pulling each dependency from its Provider and passing
 * them to AddressPickModule.provideAddressPickPresenter. Five providers are resolved eagerly on
 * every get(). The two PlacesCallback providers are wrapped in DoubleCheck.lazy, so the module can
 * resolve only the one that the launch intent selects. Nothing is cached here: every get() builds
 * a new presenter from freshly requested dependencies, and any sharing between calls depends only
 * on how each Provider itself caches.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.mvp.view.AddressPickView;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressPickPresenterProviderFactory implements Factory<AddressPickView> {
  private final AddressPickModule module;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<CurrentLocationCallback> currentLocationCallbackProvider;
  /**
   * The two PlacesCallback providers have the same type and are told apart only by position.
   * Swapping them in create or in the constructor would swap which search source the intent flag
   * selects, and it would still compile.
   */
  private final Provider<PlacesCallback> addressSearchCallbackProvider;
  private final Provider<PlacesCallback> nearbyPlacesCallbackProvider;
  private final Provider<NearbyCallback> nearbyCallbackProvider;
  private final Provider<PinDetailCallback> pinDetailCallbackProvider;
  private final Provider<DisconnectCallback> disconnectCallbackProvider;

  public AddressPickPresenterProviderFactory(
      AddressPickModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<CurrentLocationCallback> currentLocationCallbackProvider,
      Provider<PlacesCallback> addressSearchCallbackProvider,
      Provider<PlacesCallback> nearbyPlacesCallbackProvider,
      Provider<NearbyCallback> nearbyCallbackProvider,
      Provider<PinDetailCallback> pinDetailCallbackProvider,
      Provider<DisconnectCallback> disconnectCallbackProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // argument is stored and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert currentLocationCallbackProvider != null;
    this.currentLocationCallbackProvider = currentLocationCallbackProvider;
    assert addressSearchCallbackProvider != null;
    this.addressSearchCallbackProvider = addressSearchCallbackProvider;
    assert nearbyPlacesCallbackProvider != null;
    this.nearbyPlacesCallbackProvider = nearbyPlacesCallbackProvider;
    assert nearbyCallbackProvider != null;
    this.nearbyCallbackProvider = nearbyCallbackProvider;
    assert pinDetailCallbackProvider != null;
    this.pinDetailCallbackProvider = pinDetailCallbackProvider;
    assert disconnectCallbackProvider != null;
    this.disconnectCallbackProvider = disconnectCallbackProvider;
  }

  @Override
  public AddressPickView get() {
    return provideAddressPickPresenter();
  }

  public AddressPickView provideAddressPickPresenter() {
    // The providers are called in argument order before the module runs, so a failure in any eager
    // dependency stops the build before a presenter exists. Each lazy wrapper calls its provider
    // at most once, on the first Lazy.get().
    return Preconditions.checkNotNull(
        module.provideAddressPickPresenter(
            sessionStoreProvider.get(),
            currentLocationCallbackProvider.get(),
            dagger.internal.DoubleCheck.lazy(addressSearchCallbackProvider),
            dagger.internal.DoubleCheck.lazy(nearbyPlacesCallbackProvider),
            nearbyCallbackProvider.get(),
            pinDetailCallbackProvider.get(),
            disconnectCallbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes its arguments in the same order as the constructor; see the note on the two same-typed
   * PlacesCallback providers.
   */
  public static Factory<AddressPickView> create(
      AddressPickModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<CurrentLocationCallback> currentLocationCallbackProvider,
      Provider<PlacesCallback> addressSearchCallbackProvider,
      Provider<PlacesCallback> nearbyPlacesCallbackProvider,
      Provider<NearbyCallback> nearbyCallbackProvider,
      Provider<PinDetailCallback> pinDetailCallbackProvider,
      Provider<DisconnectCallback> disconnectCallbackProvider) {
    return new AddressPickPresenterProviderFactory(module, sessionStoreProvider, currentLocationCallbackProvider, addressSearchCallbackProvider, nearbyPlacesCallbackProvider, nearbyCallbackProvider, pinDetailCallbackProvider, disconnectCallbackProvider);
  }
}
