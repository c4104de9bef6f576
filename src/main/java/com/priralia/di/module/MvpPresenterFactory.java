package com.priralia.di.module;

import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.callbacks.FollowCallback;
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

  private final Provider<SyncCallback> userProvider;

  private final Provider<NearbyCallback> syncProvider;

  private final Provider<AddressDeleteCallback> feedProvider;

  private final Provider<AddressRenameCallback> profileProvider;

  private final Provider<FollowCallback> locationProvider;

  public MvpPresenterFactory(
      AddressListModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<SyncCallback> userProvider,
      Provider<NearbyCallback> syncProvider,
      Provider<AddressDeleteCallback> feedProvider,
      Provider<AddressRenameCallback> profileProvider,
      Provider<FollowCallback> locationProvider) {
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert feedProvider != null;
    this.feedProvider = feedProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public AddressListView get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            sdkClientProvider.get(),
            userProvider.get(),
            syncProvider.get(),
            feedProvider.get(),
            profileProvider.get(),
            locationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListView> create(
      AddressListModule module,
      Provider<SessionStore> sdkClientProvider,
      Provider<SyncCallback> userProvider,
      Provider<NearbyCallback> syncProvider,
      Provider<AddressDeleteCallback> feedProvider,
      Provider<AddressRenameCallback> profileProvider,
      Provider<FollowCallback> locationProvider) {
    return new MvpPresenterFactory(
        module,
        sdkClientProvider,
        userProvider,
        syncProvider,
        feedProvider,
        profileProvider,
        locationProvider);
  }
}
