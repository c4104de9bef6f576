/*
 * Hosts a Google map that shows pins near a location and lets the user search the area in view,
 * switch map layers and open pin details. The map is set up in onViewCreated, then onMapReady
 * injects the presenter, controller and dialog, centres the camera and installs the camera and
 * click listeners. Pin data comes back through the LocationPinsView callbacks (setPins, then
 * showEmpty draws them), and detail requests arrive as bus events while the fragment is resumed.
 * Two flags shared by the camera listeners and the search button decide when the search button
 * appears and whether a load counts as a requested search.
 */
package com.priralia.fragments;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.canelmas.let.AskPermission;
import com.canelmas.let.DeniedPermission;
import com.canelmas.let.LetAspect;
import com.canelmas.let.RuntimePermissionListener;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.R;
import com.priralia.activities.MainActivity;
import com.priralia.custom.dialog.LocationDialog;
import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.custom.map.LocationHelper;
import com.priralia.custom.map.PinItem;
import com.priralia.custom.map.PinMapController;
import com.priralia.custom.view.FilterView;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.EmptyEvent;
import com.priralia.domain.bus.event.NearbyPinsEvent;
import com.priralia.domain.bus.event.PinEvent;
import com.priralia.domain.listener.FilterSelection;
import com.priralia.fragments.base.MVPMapFragment;
import com.priralia.helpers.BounceAnimator;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.LocationPinsView;
import com.priralia.mvp.view.LocationView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public class MapFragment extends MVPMapFragment<LocationView> implements LocationPinsView, RuntimePermissionListener {

    /**
     * Last list handed in by setPins; showEmpty draws whatever is stored here.
     */
    private List<PinViewModel> pins;

    @Bind(R.id.map)
    MapView map;

    @Bind(R.id.filter)
    FilterView filter;

    @Bind(R.id.searchAreaButton)
    Button searchAreaButton;

    @Bind(R.id.fabMenuLayers)
    FloatingActionMenu fabMenuLayers;

    /**
     * Like mapController and pinInfoDialog, this field is never assigned in this class; it is
     * first read in onMapReady, right after the injection call.
     */
    LocationView presenter2;

    PinMapController mapController;

    private Location location;

    private FilterSelection filterUpdateListener;

    PinInfoDialog pinInfoDialog;

    /**
     * Set while the current camera movement was started by a user gesture; cleared by the search
     * button.
     */
    private boolean gestureInProgress = false;

    /**
     * True from a search button press until the next camera move that starts while no gesture is
     * in progress; passed to loadPins.
     */
    private boolean searchRequested = false;

    private static JoinPoint.StaticPart zoomToMyLocationJoinPoint = null;

    static {
        // Builds the static join point description for zoomToMyLocation once per class load, so
        // each call only has to add this instance to it.
        Factory factory = new Factory("MapFragment.java", MapFragment.class);
        zoomToMyLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "zoomToMyLocation", "com.priralia.fragments.MapFragment", "", "", "", "void"), 186);
    }

    public static MapFragment newInstance() {
        Log.i("priralia", "MapFragment create");
        return new MapFragment();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState, View v) {

        super.onViewCreated(savedInstanceState, v);

        Log.i("priralia", "MapFragment onViewCreated called");

        // Null when the launching intent carries no location; onMapReady then asks for the device
        // location instead.
        location = Intents.getLocationExtra(getActivity().getIntent());

        // The map's own state is nested under this key by onSaveInstanceState, so it is read back
        // from that key on recreation.
        final Bundle mapViewSaveState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        initMapView(map, mapViewSaveState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Must stay first: the presenter, controller and filter listener below all come from
        // fields that are only read after this call.
        ActivityInjector.injectMap(this, googleMap);

        setPresenter(presenter2);
        ((MainActivity) getActivity()).updatePinInfo();

        filterUpdateListener = new FilterSelection(mapController);
        filter.setOnFilterUpdateListener(filterUpdateListener);

        presenter2.start();

        Log.i("priralia", "onMapReady location: " + location);
        // An explicit location from the intent is shown directly; otherwise the permission-gated
        // zoomToMyLocation asks the presenter for the device location.
        if (location == null) {
            zoomToMyLocation();
        } else {
            showLocation(location);
        }

        mapController.notifyLocation();

        // Pin taps open the info dialog, and location fixes from the controller go to
        // onMapLocation.
        mapController.bindPinClickListener(this::showPinInfo);
        mapController.setLocationListener(this::onMapLocation);

        mapController.getMap().setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {

            @Override
            public void onCameraMoveStarted(int reason) {

                // A move that starts while no gesture is in progress cancels any earlier search
                // request. A move that continues a gesture keeps it. Example: drag (flag set),
                // press search (flag cleared, searchRequested true), then a programmatic move
                // resets searchRequested to false.
                if (!gestureInProgress)
                    searchRequested = false;
                gestureInProgress = (reason == REASON_GESTURE);

            }
        });

        mapController.getMap().setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                mapController.onCameraChange(mapController.getMap().getCameraPosition());

                // Offer an area search once a gesture has moved the camera
                if (gestureInProgress) {
                    // The button only bounces in on its first appearance; further gestures while
                    // it is visible change nothing.
                    if (searchAreaButton.getVisibility() == View.INVISIBLE) {
                        final long timeForFullBounce = 750;
                        new BounceAnimator(timeForFullBounce).bounce(searchAreaButton);
                        searchAreaButton.setVisibility(View.VISIBLE);
                        showLoading();
                    }
                } else {
                    // A camera move that no gesture started, such as a zoom to a location, hides
                    // the search offer.
                    searchAreaButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        mapController.getMap().setOnMapClickListener(this::onMapClick);

    }

    void showPinInfo(PinItem pinItem) {
        pinInfoDialog.showPin(pinItem.getPin());
        pinInfoDialog.show();
    }

    void onMapLocation(Location location) {
        // loadPinsAround clears the controller's location listener, so only the first fix after
        // onMapReady triggers a pin load.
        loadPinsAround(location);
    }

    void onMapClick(LatLng latLng) {

        if (fabMenuLayers.isOpened()) {
            fabMenuLayers.close(true);
        }

        FloatingActionMenu fabMenu = (FloatingActionMenu) getActivity().findViewById(R.id.fabMenu);
        if (fabMenu != null && fabMenu.isOpened()) {
            fabMenu.close(true);
        }
    }

    private void loadPinsAround(Location location) {

        mapController.clearLocationListener();
        presenter2.showLocation(location);
    }

    /**
     * The annotation has a woven counterpart: this method packs itself into a join point closure
     * for LetAspect. LetAspect checks the location permissions before the real work in
     * zoomToMyLocationBody can run. Refusal is reported through onPermissionDenied.
     */
    @AskPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public void zoomToMyLocation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(zoomToMyLocationJoinPoint, this, this);
            LetAspect.aspectOf().annotatedMethods(
                    new MapFragmentAspect(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), this);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked ones included, leave this method
            // unwrapped; the leading throw tells the compiler the method ends here.
            throw rethrow(throwable);
        }
    }

    // body of zoomToMyLocation(), run by the permission aspect
    static final void zoomToMyLocationAdvice(MapFragment fragment, JoinPoint joinPoint) {
        fragment.zoomToMyLocationBody();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    void zoomToMyLocationBody() {
        Log.i("priralia", "zoomToMyLocation called");
        // Does nothing until onMapReady has injected the presenter.
        if (presenter2 != null) {
            presenter2.requestLocation();
            Log.i("priralia", "zoomToMyLocation calls onLocationAllowed which calls attemptPostLocation");

            EventBus.post(new EmptyEvent());
        }
    }

    @Override
    public void setPins(List<PinViewModel> pins) {
        this.pins = pins;

    }

    @Override
    public void showEmpty() {
        // The field can be null after unbind; in that case it is looked up again from the
        // fragment's current view.
        if (filter == null) {
            filter = (FilterView) getView().findViewById(R.id.filter);
        }
        // The categories are rebuilt from the filter's three checkboxes before every draw, and
        // searchRequested tells the controller whether this load came from the search button.
        filterUpdateListener.resetCategories(filter.isDealChecked(), filter.isFoundChecked(), filter.isLostChecked());
        mapController.loadPins(pins, filterUpdateListener.getCategories(), searchRequested);
    }

    @Override
    public void setProgress(int progress) {
        ((MainActivity) getActivity()).showProgress(progress);
    }


    @Override
    public void showLoading() {
        ((MainActivity) getActivity()).clearProgress();
    }

    @Override
    public void setState(final int message) {

        // Skipped when the fragment is detached, since every branch needs the activity.
        if (getActivity() != null) {
            showLoading();

            MainActivity mainActivity = (MainActivity) getActivity();

            // The no-pins message gets a special alert only while the activity reports it has not
            // been shown yet; any other message, or a repeat, becomes a plain message.
            if (message == R.string.string_no_pins && !mainActivity.isNoPostsAlertShown()) {

                Answers.getInstance().logCustom(new CustomEvent("No posts in this area message"));

                final FloatingActionMenu fabMenu = (FloatingActionMenu) mainActivity.findViewById(R.id.fabMenu);
                mainActivity.showAlert(
                        4,
                        getString(R.string.dialog_title_no_posts),
                        getString(message),
                        getString(R.string.action_post),
                        R.drawable.map_pin_pink_deal,
                        true)
                        .setConfirmClickListener(dialog -> {
                            dialog.dismissWithAnimation();
                            // Confirming the alert opens the activity's main FAB menu, which the
                            // dialog's action button points to.
                            fabMenu.open(true);
                        });
            } else {
                mainActivity.showMessage(getString(message));
            }
        }
    }

    @Override
    public void showLocation(Location location) {
        mapController.enableMyLocation();
        // Zoom 14 is used for the initial location; zoomToLocation uses the closer 15.
        mapController.moveCamera(location, 14.0F);
    }

    @Override
    public void refresh() {
        new LocationDialog(getActivity()).show((dialog, action) -> Intents.openLocationSettings(getActivity()));
    }

    public void zoomToLocation(Location location) {
        mapController.moveCamera(location, 15.0F);
    }

    public FilterView getFilter() {
        return filter;
    }

    @Subscribe
    public void onPinEvent(PinEvent event) {

        PinViewModel pin = event.getPin();
        Intents.openPostDetails(getActivity(),
                pin.getId(), pin.getName(), pin.getCategory(), pin.getStartTime(), pin.getExpiredTime());
    }

    @Subscribe
    public void onNearbyPinsEvent(NearbyPinsEvent event) {
        Intents.loadNearbyPins(getActivity(), event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering only while resumed means the two @Subscribe handlers never start an activity
        // from a paused fragment; onPause undoes it.
        EventBus.register(this);
    }

    @Override
    public void onPause() {

        EventBus.unregister(this);


        showLoading();

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The copy starts with outState's current entries; the map view adds its own into it, and
        // the result is nested under the key read in onViewCreated.
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    public void selectPin(PinViewModel pin) {
        mapController.selectPin(pin);
    }

    public void setPinInfoSignedIn(boolean signIn) {

        Log.i("priralia", "pinInfoDialog: " + pinInfoDialog + ", signIn: " + signIn);
        if (pinInfoDialog != null) {
            pinInfoDialog.setSignedIn(signIn);
        }
    }

    public void setPinInfoLoading(boolean b) {
        if (pinInfoDialog != null) {
            pinInfoDialog.setActivated(b);
        }
    }

    @OnClick(R.id.fabMenuLayersNormal)
    protected void onFabMenuLayersNormal() {
        // Each layer handler closes the layer menu first. It then falls back to the generic error
        // when the controller is not set yet, that is, before onMapReady.
        fabMenuLayers.close(true);
        if (mapController != null) {
            mapController.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else {
            showGenericError();
        }
    }

    @OnClick(R.id.fabMenuLayersSatellite)
    protected void onFabMenuLayersSatellite() {
        fabMenuLayers.close(true);
        if (mapController != null) {
            mapController.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            showGenericError();
        }

    }

    @OnClick(R.id.fabMenuLayersTerrain)
    protected void onFabMenuLayersTerrain() {
        fabMenuLayers.close(true);
        if (mapController != null) {
            mapController.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else {
            showGenericError();
        }
    }

    private void showGenericError() {
        setState(R.string.error_generic);
    }


    @OnClick(R.id.searchAreaButton)
    public void searchAreaButton() {
        // Clearing the gesture flag means the next camera idle hides the button unless a new
        // gesture starts; searchRequested marks the coming load as an area search.
        gestureInProgress = false;
        searchRequested = true;
        searchAreaButton.setVisibility(View.INVISIBLE);
        setProgress(R.string.progress_getPins);
        // The area searched is the centre of the visible map region, as computed by
        // getCurrentLocation.
        presenter2.showLocation(getCurrentLocation());
    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> list) {
        setState(R.string.error_location_permission);
    }

    public Location getCurrentLocation() {
        Location currentLocation;
        // Before onMapReady no projection is available, so a Location with provider "ErrorOnMap"
        // and its default zero coordinates is returned instead.
        if (mapController != null) {
            currentLocation = LocationHelper.toLocation(mapController.getMap().getProjection().getVisibleRegion().latLngBounds.getCenter());
        } else {
            MainActivity mainActivity = (MainActivity)getActivity();
            currentLocation = new Location("ErrorOnMap");
        }
        return currentLocation;
    }
}
