package com.priralia.di.module;

import android.view.View;

import com.google.android.gms.maps.c_2;
import com.kennyc.bottomsheet.a_2;
import com.priralia.R;
import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.custom.map.PinMapController;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.domain.tasks.impl.LocationUseCase;
import com.priralia.domain.tasks.NearbyPinsUseCase;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PostLocationUseCase;
import com.priralia.fragments.MapFragment;
import com.priralia.mvp.presenter.MapPresenter;
import com.priralia.mvp.presenters.PinsPresenter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;

import io.nlopez.smartlocation.f;

public class MapModule {
    private MapFragment fragment;
    private c_2 googleMap;

    public MapModule(MapFragment fragment, c_2 googleMap) {
        this.fragment = fragment;
        this.googleMap = googleMap;
    }

    PinMapController provideMarkers() {
        return new PinMapController(googleMap, fragment);
    }

    MapPresenter providePresenter(MapPinsCallback mapData, CurrentLocationCallback locationData,
                                  ArchiveCallback activityData, LocationProvider trackingData) {
        return new PinsPresenter(fragment, mapData, locationData, activityData, trackingData);
    }

    ArchiveCallback provideActivityData() {
        return new NetworkCheckTask(fragment.getActivity());
    }

    CurrentLocationCallback provideLocationData(f locationProvider) {
        return new LocationUseCase(locationProvider);
    }

    MapPinsCallback provideRouteData(PriraliaApi2 api, SessionStore session, PinListMapper pinListMapper) {
        return new NearbyPinsUseCase(api, session, pinListMapper);
    }

    LocationProvider provideTrackingData(PriraliaApi2 api, SessionStore session, f locationProvider) {
        return new PostLocationUseCase(api, session, locationProvider);
    }

    PinInfoDialog providePinInfoDialog(a_2 bottomSheet, SessionStore session,
                                       View view) {
        return new PinInfoDialog(bottomSheet, session, view);
    }

    a_2 provideBottomSheet(View view) {
        a_2 bottomSheet = new a_2.a_3(fragment.getActivity())
                .a(view).a(true).a();
        bottomSheet.setCanceledOnTouchOutside(true);
        return bottomSheet;
    }

    View provideView() {
        return View.inflate(fragment.getActivity(), R.layout.dialog_pin, null);
    }
}
