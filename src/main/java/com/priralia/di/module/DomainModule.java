/*
 * Plain constructors for the domain-layer mappers, a comparator and the pin list store. Each
 * method builds a fresh object on every call, with no caching and no fields shared between calls.
 * Only createDataStore takes arguments: it combines three mappers passed in by the caller, so the
 * caller decides whether those are shared or new. provideAppStore is the one method that reads
 * global state, taking its context from PriraliaApplication.getAppContext.
 */
package com.priralia.di.module;

import com.priralia.PriraliaApplication;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.mapper.ItemMapper;
import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.domain.mapper.LostFoundMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.PinListMapper2;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.mapper.PlaceMapper;
import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.mapper.UserPinMapper;

public class DomainModule {
    /**
     * Passes the three mappers straight to the PinListMapper constructor in the same order; the
     * caller keeps ownership of their lifetime.
     */
    PinListMapper createDataStore(PinResponseMapper apiClient, LostFoundMapper fileStore,
                                 UserPinMapper prefsStore) {
        return new PinListMapper(apiClient, fileStore, prefsStore);
    }

    PinListMapper2 provideUserStore() {
        return new PinListMapper2();
    }

    PinResponseMapper provideApiClient() {
        return new PinResponseMapper();
    }

    LostFoundMapper provideFileStore() {
        return new LostFoundMapper();
    }

    UserPinMapper providePrefsStore() {
        return new UserPinMapper();
    }

    /**
     * The context is read from the static PriraliaApplication.getAppContext at call time rather
     * than from a constructor argument, so the module itself holds no context.
     */
    FileMapper provideAppStore() {
        return new FileMapper(PriraliaApplication.getAppContext());
    }

    PinToRequestMapper provideAccountStore() {
        return new PinToRequestMapper();
    }

    AddressMapper providePrefStore() {
        return new AddressMapper();
    }

    DistanceComparator provideEventBus() {
        return new DistanceComparator();
    }

    SearchResultMapper provideNotificationStore() {
        return new SearchResultMapper();
    }

    PlaceMapper provideLogStore() {
        return new PlaceMapper();
    }

    DealDetailMapper provideDeviceStore() {
        return new DealDetailMapper();
    }

    UserDetailsMapper provideSessionStore() {
        return new UserDetailsMapper();
    }

    DealResponseMapper provideCacheStore() {
        return new DealResponseMapper();
    }

    LostFoundDetailMapper provideGeoStore() {
        return new LostFoundDetailMapper();
    }

    ItemMapper provideSyncStore() {
        return new ItemMapper();
    }
}
