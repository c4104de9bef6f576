/*
 * Drives a Google Map of pins. loadPins turns view models into PinItem objects off the main
 * thread, then on the main thread adds one marker per item, applies category visibility,
 * re-selects the remembered pin and collects the deal pins. Category toggles, camera handling and
 * marker clicks all work on the shared pinItems list and the markers stored in it, so they find
 * nothing until loadPins has run. Camera changes at or above the zoom threshold turn the camera
 * target into a Location that goes to the LocationCallback and is used to show the nearest deal
 * pin's info window. A marker click runs a Handler-driven bounce and, once the bounce settles,
 * hands the matching PinItem to the PinClickListener.
 */
package com.priralia.custom.map;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.priralia.R;
import com.priralia.fragments.MapFragment;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.places.PlacesApi;
import com.priralia.sdk.utils.ErrorReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinMapController {

    /**
     * Static, so it is shared by every controller instance and survives map.clear(); loadPins
     * compares each new pin's id against it to re-select that pin.
     */
    private static String selectedPinId;
    /**
     * Created without a Looper argument, so it posts bounce frames to the thread that constructed
     * the controller.
     */
    private final Handler handler = new Handler();
    private GoogleMap map;
    private Activity activity;
    private Runnable bounceRunnable;
    private Subscription subscription;
    /**
     * Mutated in place by loadPins on the main thread; the category filters iterate it on a
     * computation thread, while dispatchPinClick iterates a copy.
     */
    private volatile List<PinItem> pinItems = new ArrayList<>();
    /**
     * Holds only the DEAL_PROMO items of the last load and is emptied at the start of every
     * loadPins call.
     */
    private List<PinItem> dealPins = new ArrayList<>();
    private LocationCallback locationListener;
    /**
     * At zoom 10 or less, loadPins forces new markers visible; onCameraChange ignores positions
     * below 10.
     */
    private float zoomThreshold = 10;
    private Marker selectedMarker;
    /**
     * Set only by moveCamera; while it is null, zoomToPins always fits all pins.
     */
    private Location lastLocation;

    /**
     * The padding of 12 px on the left and 212 px on the top keeps the map's controls and camera
     * centring clear of those edges of the view.
     */
    public PinMapController(final GoogleMap googleMap, MapFragment mapFragment) {
        googleMap.setInfoWindowAdapter(new PinInfoWindowAdapter(mapFragment.getActivity()));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setPadding(12, 212, 0, 0);
        map = googleMap;
        activity = mapFragment.getActivity();
    }

    /**
     * Remembers the id first, so the reload finds the match and selects and bounces it; the map
     * then shows only this one pin, with no category filter and no forced fit.
     */
    public void selectPin(PinViewModel clickedPin) {
        selectedPinId = clickedPin.getId();
        loadPins(new ArrayList<>(Collections.singletonList(clickedPin)), null, false);
    }

    /**
     * Clears markers and deal pins right away, but pinItems is replaced only when the asynchronous
     * list arrives, so calls made in between still see the old items and their removed markers.
     */
    public void loadPins(final List<PinViewModel> pins, final List<PinViewModel.Category> categories, final boolean fitMap) {
        map.clear();
        dealPins.clear();

        // Conversion runs on a computation thread; observeOn moves toList and the subscriber to
        // the main thread, where markers are added. The subscribeOn nearest the source decides the
        // thread.
        Observable.defer(() -> Observable.from(pins))
                .map(pin -> LocationHelper.toPinItem(pin))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribeOn(Schedulers.computation())
                .subscribe(newPinItems -> {
                            pinItems.clear();
                            pinItems.addAll(newPinItems);
                            for (PinItem item : pinItems) {
                                Marker marker = map.addMarker(item.getMarkerOptions());
                                // Example: at camera zoom 8 every new marker is set visible before
                                // the category check; at zoom 12 the marker keeps the visibility
                                // its MarkerOptions gave it.
                                if (map.getCameraPosition().zoom <= zoomThreshold) {
                                    marker.setVisible(true);
                                }
                                // The category list can only hide markers that are already
                                // visible; with null categories, visibility is left as it is.
                                if (marker.isVisible() && categories != null) {
                                    marker.setVisible(categories.contains(item.getPin().getCategory()));
                                }
                                // The marker must be stored before selectMarker, zoomToPins and
                                // the deal-pin lookup, which all read item.getMarker().
                                item.setMarker(marker);
                                if (selectedPinId != null && selectedPinId.equals(item.getPin().getId())) {
                                    selectMarker(item);
                                    startBounceAnimation(null, item.getMarker());
                                }
                                if (item.getPin().getCategory() == PinViewModel.Category.DEAL_PROMO) {
                                    dealPins.add(item);
                                }
                            }
                            // Runs after dealPins is filled, so the nearest deal pin to the
                            // current camera target gets its info window.
                            updateMarkerPosition(LocationHelper.toLocation(map.getCameraPosition().target));
                            zoomToPins(fitMap);
                        }
                        , error -> ErrorReporter.report((Throwable) error));
    }

    /**
     * Filtering reads the live pinItems on a computation thread; only the visibility changes
     * happen on the main thread.
     */
    public void deselectCategory(final PinViewModel.Category category) {
        Observable.defer(() -> pinItemsSource())
                .filter(item -> hasCategory(item, category))
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    for (PinItem item : items) {
                        if (item.getMarker().isVisible()) {
                            item.getMarker().setVisible(false);
                        }
                    }
                }, error -> ErrorReporter.report((Throwable) error));
    }

    /**
     * Both this and pinItemsObservable wrap the live list without copying it, unlike
     * pinItemsCopyObservable.
     */
    private Observable<PinItem> pinItemsSource() {
        return Observable.from(pinItems);
    }

    private Observable<PinItem> pinItemsObservable() {
        return Observable.from(pinItems);
    }

    public void selectCategory(final PinViewModel.Category category) {
        Observable.defer(() -> pinItemsObservable())
                .filter(item -> hasCategory(item, category))
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    for (PinItem item : items) {
                        if (!item.getMarker().isVisible()) {
                            item.getMarker().setVisible(true);
                        }
                    }
                }, error -> ErrorReporter.report((Throwable) error));
    }

    /**
     * Stores the location before animating, so a later zoomToPins without fitMap frames the pins
     * around this point instead of fitting all of them.
     */
    public void moveCamera(Location location, float zoom) {
        lastLocation = location;
        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom);
        map.animateCamera(cameraPosition);
    }

    /**
     * Moves the camera only when no marker lies inside the visible bounds; one visible pin is
     * enough to leave the view unchanged.
     */
    public void zoomToPins(boolean fitMap) {
        if (!pinItems.isEmpty()) {
            // check whether any pin is inside the view port.
            boolean isPointInBounds = false;
            for (PinItem item : pinItems) {
                isPointInBounds = map.getProjection().getVisibleRegion().latLngBounds.contains(item.getMarker().getPosition());
                if (isPointInBounds) {
                    break;
                }
            }

            if (!isPointInBounds) {
                CameraUpdate cameraUpdate = null;
                // The first branch builds bounds over every marker with 100 px padding; the second
                // builds bounds around lastLocation out to the chosen pin's distance.
                if (fitMap || lastLocation == null) {
                    LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
                    for (PinItem item : this.pinItems) {
                        boundBuilder.include(item.getMarker().getPosition());
                    }
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 100);
                } else {
                    LatLng center = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    // bounds around the center that reach the farthest pin.
                    PinItem nearestPinItem = findNearestPin(center, this.pinItems);
                    LatLngBounds bounds = PlacesApi.pointAtDistance(center, nearestPinItem.getDistance());
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                }
                if (cameraUpdate != null) {
                    map.animateCamera(cameraUpdate);
                }
            }
        }
    }

    public void setLocationListener(LocationCallback locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Each qualifying camera change unsubscribes the previous chain first, so a stale position is
     * not delivered after a newer one.
     */
    public void onCameraChange(CameraPosition position) {
        Log.i("priralia", "onCameraChange called");
        if (position.zoom >= zoomThreshold) {
            LocationHelper.unsubscribe(subscription);
            subscription = Observable.defer(() -> cameraPositionObservable(position))
                    .map(lastCamera -> cameraLocation(lastCamera))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lastLocation -> loadNearbyPins(lastLocation), error -> ErrorReporter.report((Throwable) error));
        }
    }

    private Observable<CameraPosition> cameraPositionObservable(CameraPosition position) {
        return Observable.just(position);
    }

    /**
     * Reassigns subscription to this inner chain; Observable.just makes it run synchronously on
     * the calling main thread.
     */
    private void loadNearbyPins(Location location) {
        subscription = Observable.defer(() -> mapObservable())
                .map(map -> zoomOf(map))
                .subscribe(zoom -> onLocationReady(location, zoom), error -> ErrorReporter.report((Throwable) error));
    }

    private Observable<GoogleMap> mapObservable() {
        return Observable.just(map);
    }

    private Integer zoomOf(GoogleMap map) {
        return LocationHelper.currentZoom(this.map);
    }

    /**
     * The order matters: the deal pin's info window is shown first, and the selected marker's
     * window is hidden afterwards, so if both are the same marker its window ends up hidden.
     */
    private void onLocationReady(Location location, Integer zoom) {
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
        updateMarkerPosition(location);

        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    private Location cameraLocation(CameraPosition position) {
        return LocationHelper.toLocation(position.target);
    }

    /**
     * Reports the centre of the visible bounds rather than the camera target, and does nothing
     * when no listener is set.
     */
    public void notifyLocation() {
        if (locationListener != null) {
            VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
            Location lastLocation = LocationHelper.toLocation(visibleRegion.latLngBounds.getCenter());
            LocationHelper.currentZoom(map);
            locationListener.onLocationChanged(lastLocation);
        }
    }

    /**
     * setMyLocationEnabled throws SecurityException when location permission has not been granted;
     * the error is reported and the map stays without the my-location layer.
     */
    public void enableMyLocation() {
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException ex) {
            ErrorReporter.report(ex);
        }
    }

    public void clearLocationListener() {
        locationListener = null;
    }

    /**
     * Until selectMarker runs, info window clicks go to this listener; selectMarker then replaces
     * that handler with one that opens the pin details.
     */
    public void bindPinClickListener(final PinClickListener pinClickListener) {
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return PinMapController.this.onMarkerClick(pinClickListener, marker);
            }
        });
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                PinMapController.this.onInfoWindowClick(pinClickListener, marker);
            }
        });
    }

    /**
     * Returning true consumes the click, so the map does not run its default centring and info
     * window; the listener is called only when the bounce ends.
     */
    private boolean onMarkerClick(PinClickListener pinClickListener, Marker marker) {
        startBounceAnimation(pinClickListener, marker);
        return true;
    }

    private void onInfoWindowClick(PinClickListener pinClickListener, Marker marker) {
        dispatchPinClick(pinClickListener, marker);
    }

    /**
     * Matches markers by id against a snapshot of pinItems; a marker from an earlier load matches
     * nothing, so the listener is not called.
     */
    private void dispatchPinClick(PinClickListener pinClickListener, Marker marker) {
        Observable.defer(() -> pinItemsCopyObservable())
                .filter(item -> isSameMarker(marker, item))
                .subscribeOn(AndroidSchedulers.mainThread()) // markers are read on the main thread only
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pinClickListener::onPinClick, error -> ErrorReporter.report((Throwable) error));
    }

    private Observable<PinItem> pinItemsCopyObservable() {
        return Observable.from(new ArrayList<>(pinItems));
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Distances are written into the shared PinItem objects, so they are overwritten by
     * findNearestDealPin and are valid only right after this loop.
     */
    private PinItem findNearestPin(LatLng currentLocation, List<PinItem> pins) {
        PinItem pinItem = null;
        if (!pins.isEmpty()) {
            for (PinItem item : pins) {
                item.setDistance(LocationHelper.distanceBetween(item.getMarker().getPosition(), currentLocation));
            }
            pinItem = Collections.max(pins);
        }

        return pinItem;
    }

    /**
     * Returns null when no deal pins were loaded; otherwise it returns the Collections.min of
     * dealPins under PinItem's ordering, after setting each distance to the given point.
     */
    private PinItem findNearestDealPin(LatLng currentLocation) {
        PinItem pinItem = null;
        if (!this.dealPins.isEmpty()) {
            for (PinItem item : dealPins) {
                item.setDistance(LocationHelper.distanceBetween(item.getMarker().getPosition(), currentLocation));
            }
            pinItem = Collections.min(dealPins);
        }

        return pinItem;
    }

    /**
     * The info window is shown only when the deal pin has both a name and a business name;
     * otherwise the marker is left as it is.
     */
    private void updateMarkerPosition(Location location) {
        PinItem nearestDealPin = findNearestDealPin(new LatLng(location.getLatitude(), location.getLongitude()));
        if (nearestDealPin != null) {
            PinViewModel dealPin = nearestDealPin.getPin();
            if (dealPin.getName() != null && dealPin.getBusinessName() != null) {
                Marker marker = nearestDealPin.getMarker();
                marker.setTitle(dealPin.getName());
                marker.setSnippet(dealPin.getBusinessName());
                marker.showInfoWindow();
            }
        }
    }

    /**
     * Replaces the map's info window adapter and its info window click handler for the whole map,
     * not just for this marker, so later info window clicks open this pin's details.
     */
    private void selectMarker(PinItem pinItem) {
        MarkerInfoWindow infoWindow = new MarkerInfoWindow(activity, pinItem);
        getMap().setInfoWindowAdapter(infoWindow);
        getMap().setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                showPinDetails(pinItem, marker);
            }
        });
        selectedMarker = pinItem.getMarker();
        selectedMarker.setTitle(activity.getString(R.string.action_sharePost));
        selectedMarker.setSnippet(pinItem.getPin().getName());
        selectedMarker.showInfoWindow();
    }

    /**
     * The marker argument is not read; all details come from the PinViewModel.
     */
    private void showPinDetails(PinItem pinItem, Marker marker) {
        PinViewModel pin = pinItem.getPin();
        Intents.openPostDetails(activity, pin.getId(), pin.getName(), pin.getCategory(), pin.getStartTime(), pin.getExpiredTime(), true);
    }

    public void setMapType(int mapType) {
        map.setMapType(mapType);
    }

    /**
     * Cancels any bounce still pending, so only one marker animates at a time, and a cancelled
     * bounce never dispatches its listener.
     */
    private void startBounceAnimation(PinClickListener listener, final Marker marker) {
        final long start = SystemClock.uptimeMillis();
        final long duration = 500;
        handler.removeCallbacks(bounceRunnable);
        bounceRunnable = new BounceAnimator(start, duration, marker, handler, listener);
        handler.post(bounceRunnable);
    }

    private static Boolean hasCategory(PinItem item, PinViewModel.Category category) {
        return LocationHelper.hasCategory(item, category);
    }

    /**
     * Compares marker ids, not marker objects.
     */
    private static Boolean isSameMarker(Marker marker, PinItem item) {
        return item.getMarker().getId().equals(marker.getId());
    }

    public interface LocationCallback {
        void onLocationChanged(Location location);
    }

    public interface PinClickListener {
        void onPinClick(PinItem pinModel);
    }

    /**
     * Each frame raises the marker above its point according to a BounceInterpolator curve over
     * durationMs, then schedules itself again.
     */
    private class BounceAnimator implements Runnable {
        private final long startTime;
        private final long durationMs;
        private final Marker marker;
        private final Handler handler;
        private final Interpolator interpolator;
        private final PinClickListener listener;

        private BounceAnimator(long startTime, long duration, Marker marker, Handler handler, PinClickListener listener) {
            this.startTime = startTime;
            this.durationMs = duration;
            this.marker = marker;
            this.handler = handler;
            this.interpolator = new BounceInterpolator();
            this.listener = listener;
        }

        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            float t = elapsed / (float) durationMs;
            float v = interpolator.getInterpolation(t);
            // Example: at elapsed 0 the interpolation is 0, so v = 1 and the anchor's y is 2,
            // drawing the marker one full height above its point; once the interpolation reaches
            // 1, near the 500 ms mark, v is clamped to 0 and the anchor returns to the bottom
            // centre (0.5, 1).
            v = Math.max(1 - v, 0);
            marker.setAnchor(0.5f, 1 + v);
            // Frames repeat every 5 ms until v reaches 0; the dispatch then happens once, and only
            // for clicks, because loadPins passes a null listener.
            if (v > 0.0) {
                handler.postDelayed(this, 5);
            } else if (listener != null) {
                dispatchPinClick(listener, marker);
            }
        }
    }
}
