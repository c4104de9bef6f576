/*
 * Builds the objects the address-pick screen is wired from: the presenter, the location and places
 * use cases, a Google Places client and the list adapter. The activity held here is used twice,
 * for intent reads in provideAddressPickPresenter and as the owner of the Google client, so one
 * module instance belongs to one activity. Each method builds a new object per call. Within this
 * module, PlacesApi comes from provideNetworkClient, which needs the GoogleApiClient built by
 * provideGoogleApiClient.
 */
package com.priralia.di.module;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.activities.AddressPickActivity;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.listener.google.ApiConnectionCallbacks;
import com.priralia.domain.listener.google.ApiConnectionFailedListener;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.PlaceMapper;
import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.domain.tasks.AddressSearchPresenter;
import com.priralia.domain.tasks.LocationPlacesUseCase;
import com.priralia.domain.tasks.LocationUseCase;
import com.priralia.domain.tasks.NearbyPlacesUseCase;
import com.priralia.domain.tasks.PostUploadPresenter;
import com.priralia.domain.tasks.SessionCheckTask;
import com.priralia.helpers.Intents;
import com.priralia.items.ActionRecyclerItem;
import com.priralia.items.AddressAutocompleteRecyclerItem;
import com.priralia.mvp.view.AddressPickView;
import com.priralia.mvp.presenters.AddressPickPresenterImpl;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.sdk.network.places.PlacesApi;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.Lazy;

public class AddressPickModule {

    /**
     * The screen this module serves. Its launch intent is read when the presenter is built, and it
     * is the context and lifecycle owner of the Google client.
     */
    private AddressPickActivity activity;

    public AddressPickModule(AddressPickActivity activity) {
        this.activity = activity;
    }

    /**
     * The two PlacesCallback bindings arrive as Lazy so that only the one picked below is ever
     * created; the other is never resolved. The result is an AddressPickPresenterImpl returned
     * through the AddressPickView type.
     */
    AddressPickView provideAddressPickPresenter(SessionStore sessionStore,
                                                    CurrentLocationCallback currentLocationCallback,
                                                    Lazy<PlacesCallback> addressSearchCallback,
                                                    Lazy<PlacesCallback> nearbyPlacesCallback,
                                                    NearbyCallback nearbyCallback,
                                                    PinDetailCallback pinDetailCallback,
                                                    DisconnectCallback disconnectCallback) {
        boolean isNearbyEnabled = Intents.usesOwnViewModels(activity.getIntent());
        // The center location comes from the same launch intent and is passed unchanged to the
        // presenter constructor.
        Location centerLocation = Intents.getCenterMapLocation(activity.getIntent());
        // Example: if usesOwnViewModels returns true for the intent, only nearbyPlacesCallback is
        // resolved; if it returns false, only addressSearchCallback is.
        PlacesCallback placeCallback = isNearbyEnabled ? nearbyPlacesCallback.get() : addressSearchCallback.get();
        return new AddressPickPresenterImpl(sessionStore, activity, centerLocation, currentLocationCallback, placeCallback, nearbyCallback, pinDetailCallback, disconnectCallback);
    }

    CurrentLocationCallback provideLocationTracker(io.nlopez.smartlocation.SmartLocation provider) {
        return new LocationUseCase(provider);
    }

    PlacesCallback provideAddressUseCase(PriraliaApi2 priraliaApi,
                                         SessionStore sessionStore,
                                         SearchResultMapper mapper,
                                         PlacesApi placesApi,
                                         PlaceMapper placeMapper,
                                         DistanceComparator distanceComparator) {
        // This PlacesCallback combines the app API and the Google Places wrapper, each with its
        // own mapper, and shares the DistanceComparator type with the local variant below.
        return new NearbyPlacesUseCase(priraliaApi, sessionStore, mapper, placesApi, placeMapper, distanceComparator);
    }

    PlacesCallback provideAddressUseCaseLocal(DistanceComparator distanceComparator) {
        return new AddressSearchPresenter(distanceComparator);
    }

    DisconnectCallback provideAddressRepository(SessionStore sessionStore) {
        return new SessionCheckTask(sessionStore);
    }

    NearbyCallback provideLocationSource(PriraliaApi2 priraliaApi,
                                         SessionStore sessionStore,
                                         AddressMapper mapper,
                                         DistanceComparator distanceComparator) {
        return new LocationPlacesUseCase(priraliaApi, sessionStore, mapper, distanceComparator);
    }

    PlacesApi provideNetworkClient(GoogleApiClient googleApiClient) {
        return new PlacesApi(googleApiClient);
    }

    GoogleApiClient provideGoogleApiClient() {
        // One listener instance is registered in two places: as the failure handler for
        // auto-management and as a general connection-failure listener.
        ApiConnectionFailedListener listener = new ApiConnectionFailedListener();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle, so
        // callers need not connect the client themselves; the library allows only one auto-managed
        // client per id in an activity. Both the Places geo-data API and the place-detection API
        // are added.
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, 0, listener)
                .addApi(com.google.android.gms.location.places.Places.GEO_DATA_API)
                .addApi(com.google.android.gms.location.places.Places.PLACE_DETECTION_API)
                .addConnectionCallbacks(new ApiConnectionCallbacks())
                .addOnConnectionFailedListener(listener)
                .build();
    }

    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAddressAdapter() {
        // A single adapter serves two row kinds: AddressViewModel items are shown by
        // AddressAutocompleteRecyclerItem, and ListHeaderViewModel items by ActionRecyclerItem.
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(AddressViewModel.class, AddressAutocompleteRecyclerItem.class)
                .map(ListHeaderViewModel.class, ActionRecyclerItem.class).recyclerAdapter();
    }

    PinDetailCallback provideAddressSearch(PriraliaApi2 priraliaApi2, SessionStore sessionStore) {
        return new PostUploadPresenter(priraliaApi2, sessionStore);
    }
}
