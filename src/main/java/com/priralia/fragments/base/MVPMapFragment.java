/*
 * Base fragment that drives a Google Maps MapView from the fragment lifecycle. A subclass passes
 * its MapView to initMapView. That method stores the view, initializes the Maps library, creates
 * the view and requests the map with this fragment as the OnMapReadyCallback. The resume, pause,
 * destroy and low-memory overrides pass each event on to the view once it is set.
 */
package com.priralia.fragments.base;

import android.os.Bundle;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.priralia.mvp.fragment.MVPFragment;
import com.priralia.mvp.presenter.Presenter;

public abstract class MVPMapFragment<P extends Presenter> extends MVPFragment<P>
    implements OnMapReadyCallback {


  protected MapView mapView;

  protected void initMapView(MapView mapView, Bundle savedInstanceState) {

    this.mapView = mapView;

    // An initialization failure is only printed, so onCreate and getMapAsync still run afterwards.
    try {
      MapsInitializer.initialize(getActivity().getApplicationContext());
    } catch (Exception e) {
      e.printStackTrace();
    }

    mapView.onCreate(savedInstanceState);
    mapView.getMapAsync(this);

  }


  @Override public void onResume() {
    super.onResume();
    // mapView stays null until initMapView runs, so lifecycle events that arrive before then are
    // not passed on.
    if (mapView != null) {
      mapView.onResume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (mapView != null) {
      mapView.onPause();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (mapView != null) {
      mapView.onDestroy();
    }
  }


  @Override public void onLowMemory() {
    super.onLowMemory();

    if (mapView != null) {
      mapView.onLowMemory();
    }
  }
}
