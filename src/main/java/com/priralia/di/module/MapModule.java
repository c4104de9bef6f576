/*
 * Builds the map screen's collaborators from one MapFragment and one GoogleMap given at
 * construction. These are the pin marker controller, the presenter and its four data sources, and
 * the pin info bottom sheet with its inflated view. Methods that take parameters forward them into
 * constructors, while the others read the stored fragment or map. The fragment must therefore be
 * attached to an activity whenever provideActivityData, provideBottomSheet or provideView run,
 * since getActivity is null otherwise. Every method returns a new object per call.
 */
package com.priralia.di.module;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.kennyc.bottomsheet.BottomSheet;
import com.priralia.R;
import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.custom.map.PinMapController;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.domain.tasks.LocationUseCase;
import com.priralia.domain.tasks.NearbyPinsUseCase;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PostLocationUseCase;
import com.priralia.fragments.MapFragment;
import com.priralia.mvp.view.LocationView;
import com.priralia.mvp.presenters.PinsPresenter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import io.nlopez.smartlocation.SmartLocation;

public class MapModule {
    /**
     * Used by provideMarkers, providePresenter and the activity-based methods; not reassigned
     * anywhere in this class after construction.
     */
    private MapFragment fragment;
    private GoogleMap googleMap;

    public MapModule(MapFragment fragment, GoogleMap googleMap) {
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    PinMapController provideMarkers() {
        return new PinMapController(googleMap, fragment);
    }

    LocationView providePresenter(MapPinsCallback mapData, CurrentLocationCallback locationData,
                                  ArchiveCallback activityData, LocationProvider trackingData) {
        // The fragment goes in first, followed by the four callbacks in the order received, and
        // the PinsPresenter is handed back typed as LocationView.
        return new PinsPresenter(fragment, mapData, locationData, activityData, trackingData);
    }

    ArchiveCallback provideActivityData() {
        return new NetworkCheckTask(fragment.getActivity());
    }

    CurrentLocationCallback provideLocationData(SmartLocation locationProvider) {
        return new LocationUseCase(locationProvider);
    }

    MapPinsCallback provideRouteData(PriraliaApi2 api, SessionStore session, PinListMapper pinListMapper) {
        return new NearbyPinsUseCase(api, session, pinListMapper);
    }

    LocationProvider provideTrackingData(PriraliaApi2 api, SessionStore session, SmartLocation locationProvider) {
        return new PostLocationUseCase(api, session, locationProvider);
    }

    PinInfoDialog providePinInfoDialog(BottomSheet bottomSheet, SessionStore session,
                                       View view) {
        return new PinInfoDialog(bottomSheet, session, view);
    }

    BottomSheet provideBottomSheet(View view) {
        BottomSheet bottomSheet = new BottomSheet.Builder(fragment.getActivity())
                .setView(view).setCancelable(true).create();
        // Makes a touch outside the sheet dismiss it, on top of the builder's cancelable flag.
        bottomSheet.setCanceledOnTouchOutside(true);
        return bottomSheet;
    }

    View provideView() {
        // Inflating with a null parent returns the layout's root unattached, ready to be set as a
        // sheet's content.
        return View.inflate(fragment.getActivity(), R.layout.dialog_pin, null);
    }
}
