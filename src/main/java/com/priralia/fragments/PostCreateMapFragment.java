/*
 * Lets the user choose where a post sits on a Google map. newInstance stores the category and an
 * initial location; once the map is ready the camera moves to that location, or, when there is
 * none, to the device location through the permission aspect, while the category's pin bitmap
 * loads on an io thread. Tapping the map or dragging the marker sets selectedLocation, which the
 * host reads with getSelectedLocation. A floating menu switches the map type, and btnPick opens a
 * place picker.
 */
package com.priralia.fragments;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canelmas.let.AskPermission;
import com.canelmas.let.LetAspect;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priralia.R;
import com.priralia.custom.view.ScrollFriendlyMapView;
import com.priralia.fragments.base.MVPMapFragment;
import com.priralia.helpers.MapPinHelper;
import com.priralia.helpers.PlacesPicker;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.viewmodels.PinViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostCreateMapFragment  extends MVPMapFragment {
    @Bind(R.id.map)
    ScrollFriendlyMapView map;
    @Bind(R.id.btnPick)
    TextView pick;
    @Bind(R.id.fabMenuLayers)
    FloatingActionMenu fabMenuLayers;

    /**
     * category and initialLocation are read from the arguments in onCreateView; googleMap stays
     * null until onMapReady, and addMarker, moveCamera and centerOnCurrentLocation use it without
     * a check.
     */
    private PinViewModel.Category category;
    private Location initialLocation;
    private GoogleMap googleMap;
    private ReverseGeocoder locationHelper;
    private Location selectedLocation;
    private Bitmap pinBitmap;
    private Location currentLocation;

    /**
     * Static join-point descriptor for enableCurrentLocation, used to build a JoinPoint on each
     * call.
     */
    private static JoinPoint.StaticPart currentLocationJoinPoint = null;

    static {
        Factory factory = new Factory("PostCreateMapFragment.java", PostCreateMapFragment.class);
        currentLocationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "enableCurrentLocation", "com.priralia.fragments.PostCreateMapFragment", "", "", "", "void"), 141);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PostCreateMapFragment.
     */
    public static PostCreateMapFragment newInstance(PinViewModel.Category currentCategory, Location currentLocation) {
        PostCreateMapFragment fragment = new PostCreateMapFragment();

        Bundle args = new Bundle();
        // The initial location may be null; onMapReady then falls back to the device location.
        args.putSerializable("category", currentCategory);
        args.putParcelable("initialLocation", currentLocation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_post_create_map, container, false);
        ButterKnife.bind(this, rootView);
        // Reads the arguments here, so the fragment must have been created through newInstance or
        // getArguments() returns null.
        category = (PinViewModel.Category) getArguments().getSerializable("category");
        initialLocation = getArguments().getParcelable("initialLocation");
        return rootView;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        locationHelper = new ReverseGeocoder(getActivity());
        initMapView(map, savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // A given initial location takes priority over the device location.
        if (initialLocation != null) {
            LatLng position = new LatLng(initialLocation.getLatitude(), initialLocation.getLongitude());
            moveCamera(position);
        } else {
            enableCurrentLocation();
        }

        // defer runs loadPinBitmap only at subscription, on the io thread, and the result is
        // delivered on the main thread; on error the trace is printed and pinBitmap stays null, so
        // markers keep the default icon.
        Observable.defer(this::createCategoryObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPinBitmapLoaded, Throwable::printStackTrace);

        setupMapListener();
    }

    final Observable<Bitmap> createCategoryObservable() {
        return Observable.just(MapPinHelper.loadPinBitmap(getActivity(), category));
    }

    void onPinBitmapLoaded(Bitmap bmp) {
        pinBitmap = bmp;

        // A marker is placed at currentLocation only if setCurrentLocation was called before the
        // bitmap finished loading; addMarker also makes it the selected location.
        if (currentLocation != null) {
            LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            addMarker(position);
            moveCamera(position);
        }
    }

    private void setupMapListener(){
        // A tap hands its LatLng to addMarker, replacing any earlier marker.
        googleMap.setOnMapClickListener(this::addMarker);
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            // Only the end of a drag updates selectedLocation; intermediate positions are ignored.
            @Override
            public void onMarkerDragEnd(Marker marker) {
                LatLng latLng = marker.getPosition();
                selectedLocation = new Location("post");
                selectedLocation.setLatitude(latLng.latitude);
                selectedLocation.setLongitude(latLng.longitude);
            }
        });
    }

    public void addMarker(LatLng latLng){
        selectedLocation = new Location("post");
        selectedLocation.setLatitude(latLng.latitude);
        selectedLocation.setLongitude(latLng.longitude);

        // Clearing the map removes the previous marker, so only the new one remains.
        googleMap.clear();

        // Closes the layer menu if it is open when the map is tapped.
        if (fabMenuLayers.isOpened()) {
            fabMenuLayers.close(true);
        }

        MarkerOptions marker = new MarkerOptions()
                .position(latLng)
                .draggable(true);

        // Until the pin bitmap has loaded, the map's default marker icon is used.
        if (pinBitmap != null) {
            marker.icon(BitmapDescriptorFactory.fromBitmap(pinBitmap));
        }

        googleMap.addMarker(marker);
    }

    // body of enableCurrentLocation(), run by the permission aspect
    static final void centerOnCurrentLocation(PostCreateMapFragment fragment, JoinPoint joinPoint) {
        fragment.centerOnCurrentLocation();
    }

    void centerOnCurrentLocation() {
        // Moves to the location at zoom 16 when one is available; if it is null, the camera stays
        // where it is.
        Location myLocation = locationHelper.getMyLocation2();
        if (myLocation != null) {
            LatLng position = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f));
        }
    }

    @AskPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    private void enableCurrentLocation(){
        try {
            // Same aspect hand-off as elsewhere: the closure leads to the static
            // centerOnCurrentLocation, and any Throwable is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(currentLocationJoinPoint, this, this);
            LetAspect.aspectOf().annotatedMethods(
                    new PostCreateMapAspect(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public void moveCamera(LatLng position){
        // A null position is ignored rather than moving the camera.
        if (position != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 16);
            googleMap.moveCamera(cameraUpdate);
        }
    }
    @OnClick(R.id.btnPick)
    public void onPickClick() {
        // Passes the initial location, which may be null, to the place picker.
        PlacesPicker.launchPlacePicker(getActivity(), initialLocation);
    }

    /**
     * Null until the user taps the map or finishes dragging the marker.
     */
    public Location getSelectedLocation() {
        return selectedLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    @OnClick(R.id.fabMenuLayersNormal)
    protected void onFabMenuLayersNormal() {
        fabMenuLayers.close(true);
        setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    @OnClick(R.id.fabMenuLayersSatellite)
    protected void onFabMenuLayersSatellite() {
        fabMenuLayers.close(true);
        setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    @OnClick(R.id.fabMenuLayersTerrain)
    protected void onFabMenuLayersTerrain() {
        fabMenuLayers.close(true);
        setMapType(GoogleMap.MAP_TYPE_TERRAIN);
    }

    public void setMapType(int mapType){
        // Calls made before onMapReady are ignored.
        if(googleMap != null){
            googleMap.setMapType(mapType);
        }
    }
}
