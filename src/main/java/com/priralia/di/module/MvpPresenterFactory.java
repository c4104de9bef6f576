/*
 * Dagger Factory that produces the address list view by calling AddressListModule.providePresenter
 * with one value drawn from each of six providers. The constructor only stores the module and
 * providers; no dependency is resolved until get(). Each get() asks every provider once, in
 * argument order, and calls the module again, keeping no cache of its own. A null result is
 * rejected with a NullPointerException carrying the message shown.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.mvp.view.AddressListView;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MvpPresenterFactory implements Factory<AddressListView> {
  private final AddressListModule module;

  private final Provider<SessionStore> sdkClientProvider;

  /**
   * Names and types differ here: this provider yields SyncCallback and syncProvider yields
   * NearbyCallback. get() passes them by type, in the second and third positions.
   */
  private final Provider<SyncCallback> userProvider;

  private final Provider<NearbyCallback> syncProvider;

  private final Provider<AddressDeleteCallback> addressDeleteCallbackProvider;

  private final Provider<AddressRenameCallback> addressRenameCallbackProvider;

  private final Provider<BusinessClaimCallback> businessClaimCallbackProvider;

  public MvpPresenterFactory(
      AddressListModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<SyncCallback> userProvider,
      Provider<NearbyCallback> syncProvider,
      Provider<AddressDeleteCallback> addressDeleteCallbackProvider,
      Provider<AddressRenameCallback> addressRenameCallbackProvider,
      Provider<BusinessClaimCallback> businessClaimCallbackProvider) {
    // assert only runs when assertions are enabled. Otherwise a null argument is stored and
    // surfaces as a NullPointerException the first time get() dereferences it.
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert addressDeleteCallbackProvider != null;
    this.addressDeleteCallbackProvider = addressDeleteCallbackProvider;
    assert addressRenameCallbackProvider != null;
    this.addressRenameCallbackProvider = addressRenameCallbackProvider;
    assert businessClaimCallbackProvider != null;
    this.businessClaimCallbackProvider = businessClaimCallbackProvider;
  }

  @Override
  public AddressListView get() {
    // Provider.get() calls run left to right in argument order. An exception from any provider
    // ends get() before providePresenter is called.
    return Preconditions.checkNotNull(
        module.providePresenter(
            sdkClientProvider.get(),
            userProvider.get(),
            syncProvider.get(),
            addressDeleteCallbackProvider.get(),
            addressRenameCallbackProvider.get(),
            businessClaimCallbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as
   * Factory<AddressListView>.
   */
  public static Factory<AddressListView> create(
      AddressListModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<SyncCallback> userProvider,
      Provider<NearbyCallback> syncProvider,
      Provider<AddressDeleteCallback> addressDeleteCallbackProvider,
      Provider<AddressRenameCallback> addressRenameCallbackProvider,
      Provider<BusinessClaimCallback> businessClaimCallbackProvider) {
    return new MvpPresenterFactory(
        module,
        sdkClientProvider,
        userProvider,
        syncProvider,
        addressDeleteCallbackProvider,
        addressRenameCallbackProvider,
        businessClaimCallbackProvider);
  }
}
