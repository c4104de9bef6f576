/*
 * Detects the device's current place with the Places detection API and uses the result in one of
 * two ways: it posts a "create post" notification, or it sends place view models to the app's
 * event bus. onCreate builds the client and starts connecting. When the connection completes,
 * onConnected reads boundToActivity, which onBind sets from intent extras, and picks a path; a
 * service that was started but never bound takes the notification path. Both paths release the
 * likelihood buffer and stop the service once they have handled it. The notification path also
 * keeps the last qualifying place in preferences, so a later run can tell that the device is still
 * at the same place.
 */
package com.priralia.background.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.gms.location.places.Places;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ItemEvent;
import com.priralia.domain.bus.event.ItemListEvent;
import com.priralia.domain.mapper.DataUtils;
import com.priralia.helpers.NotificationHelper;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.data.prefs.PreferenceCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostNotificationService extends Service {
    /**
     * Returned from onBind but exposes no methods; binding is used only to pass the extras that
     * onBind reads.
     */
    public class LocalBinder extends Binder {}

    /**
     * Holds the last qualifying place's name, address, coordinates and a shown flag;
     * saveCurrentPlace writes it and isSamePlace reads it.
     */
    private PreferenceCache currentPlaceCache;

    /**
     * Set only in onBind; if the service is started without being bound, this stays false and
     * onConnected takes the notification path.
     */
    private boolean boundToActivity = false;
    /**
     * Chooses between posting a list of candidates and posting a single confident match in
     * handleCurrentPlaces.
     */
    private boolean startedFromActivity = false;

    private GoogleApiClient googleApiClient;
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks =
        new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                // boundToActivity is read when the connection completes, not when the service is
                // created, so a bind that arrives before this point decides the path.
                if (boundToActivity) {
                    requestPlacesForActivity();
                } else {
                    requestPlacesForNotification();
                }
            }

            // A suspension is ignored and no place request is retried.
            @Override
            public void onConnectionSuspended(int cause) {}
        };

    /**
     * A failed connection stops the service, so neither place handler runs.
     */
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener =
        new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                stopSelf();
            }
        };

    // Place type codes that are accepted as a current place
    private static final List<Integer> allowedPlaceTypes = new ArrayList<>();
    static {
        // Both handlers test this list with Collections.disjoint, so a place qualifies as soon as
        // any one of its types appears here; order does not matter.
        allowedPlaceTypes.add(2);
        allowedPlaceTypes.add(3);
        allowedPlaceTypes.add(4);
        allowedPlaceTypes.add(5);
        allowedPlaceTypes.add(7);
        allowedPlaceTypes.add(9);
        allowedPlaceTypes.add(10);
        allowedPlaceTypes.add(11);
        allowedPlaceTypes.add(12);
        allowedPlaceTypes.add(13);
        allowedPlaceTypes.add(15);
        allowedPlaceTypes.add(17);
        allowedPlaceTypes.add(18);
        allowedPlaceTypes.add(19);
        allowedPlaceTypes.add(20);
        allowedPlaceTypes.add(21);
        allowedPlaceTypes.add(25);
        allowedPlaceTypes.add(26);
        allowedPlaceTypes.add(28);
        allowedPlaceTypes.add(29);
        allowedPlaceTypes.add(30);
        allowedPlaceTypes.add(32);
        allowedPlaceTypes.add(37);
        allowedPlaceTypes.add(38);
        allowedPlaceTypes.add(40);
        allowedPlaceTypes.add(41);
        allowedPlaceTypes.add(42);
        allowedPlaceTypes.add(43);
        allowedPlaceTypes.add(44);
        allowedPlaceTypes.add(45);
        allowedPlaceTypes.add(46);
        allowedPlaceTypes.add(47);
        allowedPlaceTypes.add(49);
        allowedPlaceTypes.add(51);
        allowedPlaceTypes.add(52);
        allowedPlaceTypes.add(53);
        allowedPlaceTypes.add(56);
        allowedPlaceTypes.add(59);
        allowedPlaceTypes.add(60);
        allowedPlaceTypes.add(61);
        allowedPlaceTypes.add(64);
        allowedPlaceTypes.add(65);
        allowedPlaceTypes.add(66);
        allowedPlaceTypes.add(67);
        allowedPlaceTypes.add(70);
        allowedPlaceTypes.add(71);
        allowedPlaceTypes.add(72);
        allowedPlaceTypes.add(75);
        allowedPlaceTypes.add(78);
        allowedPlaceTypes.add(79);
        allowedPlaceTypes.add(80);
        allowedPlaceTypes.add(81);
        allowedPlaceTypes.add(83);
        allowedPlaceTypes.add(84);
        allowedPlaceTypes.add(85);
        allowedPlaceTypes.add(87);
        allowedPlaceTypes.add(88);
        allowedPlaceTypes.add(93);
        allowedPlaceTypes.add(95);
        allowedPlaceTypes.add(96);
    }

    @Override
    public void onCreate() {
        // Only the place detection API is added; the two listeners registered here drive all the
        // remaining work.
        googleApiClient = new GoogleApiClient.Builder(this)
            .addApi(Places.PLACE_DETECTION_API)
            .addConnectionCallbacks(connectionCallbacks)
            .addOnConnectionFailedListener(connectionFailedListener)
            .build();

        // Connecting is asynchronous; the outcome arrives later in onConnected or
        // onConnectionFailed.
        googleApiClient.connect();

        // Opened under its own key; isSamePlace and saveCurrentPlace both depend on this instance.
        currentPlaceCache = new PreferenceCache(this, "priralia-service-current-place-key");
    }

    @Override public IBinder onBind(Intent intent) {
        // Both extras default to false, so a bind intent without them behaves like a plain start.
        boundToActivity = intent.getBooleanExtra("service_binded_to_activity", false);
        startedFromActivity = intent.getBooleanExtra("service_started_from_activity", false);
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is not recreated after the system kills it; the detection work is already
        // started by onCreate.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Callbacks are unregistered before disconnecting so that a late onConnected cannot start
        // a request on a disconnected client.
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        boundToActivity = false;
    }

    //<editor-fold desc="Background Mode">

    private void requestPlacesForNotification() throws SecurityException {
        Log.i("satchel-service", "PostNotificationService callPlaceDetectionApiForNotification called");
        try {
            // A null filter asks for all likely places; the raw Result is cast to
            // PlaceLikelihoodBuffer in the callback.
            Places.PlaceDetectionApi.getCurrentPlace(googleApiClient, null).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result r) {
                    PlaceLikelihoodBuffer likelyPlaces = (PlaceLikelihoodBuffer) r;
                    handleNotificationPlaces(likelyPlaces);
                }
            });
        } catch (Exception e) {
            // A SecurityException when location permission is missing, or any other failure while
            // making the request, ends the service.
            stopSelf();
        }
    }

    /**
     * Checks every entry in the buffer without breaking early, so several qualifying places can
     * each be compared and saved in one pass.
     */
    private void handleNotificationPlaces(PlaceLikelihoodBuffer likelyPlaces) {
        for (PlaceLikelihood placeLikelihood : likelyPlaces) {
            Place place = placeLikelihood.getPlace();

            Log.i("satchel-service", String.format("Place '%s' with likelihood: %g",
                place.getName(),
                placeLikelihood.getLikelihood()));

            List<Integer> placeTypes = place.getPlaceTypes();
            // The threshold is strict: a place with likelihood 0.70 and at least one allowed type
            // qualifies, while one at exactly 0.69 does not.
            if (placeLikelihood.getLikelihood() > 0.69 &&
                !Collections.disjoint(placeTypes, allowedPlaceTypes)) {

                // The comparison must run before saveCurrentPlace; otherwise the place would
                // always match itself. For example, the first run saves place A with no
                // notification, and a later run that detects A again with the same name and
                // address shows the notification.
                if (isSamePlace(place.getName().toString(), place.getAddress().toString())) {
                   showPlaceNotification(place);
                   // After the notification is shown, the matching service alarm is cancelled.
                   cancelPlaceAlarm();
                }

                // The place is saved whether or not it matched, so the next run compares against
                // it; when several places qualify, the last one in the buffer is the one that
                // stays stored.
                saveCurrentPlace(place);
            }
        }

        // The buffer is released only after the loop finishes, because the Place objects read
        // inside the loop come from it.
        likelyPlaces.release();
        stopSelf();
    }

    //</editor-fold>

    //<editor-fold desc="Created From Activity">

    private void requestPlacesForActivity() throws SecurityException {
        try {
            Places.PlaceDetectionApi.getCurrentPlace(googleApiClient, null).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result r) {
                    PlaceLikelihoodBuffer likelyPlaces = (PlaceLikelihoodBuffer) r;
                    handleCurrentPlaces(likelyPlaces);
                }
            });
        } catch (Exception e) {
            stopSelf();
        }
    }

    /**
     * Turns the detected places into AddressViewModel objects for the activity and posts at most
     * one event, then releases the buffer and stops the service.
     */
    private void handleCurrentPlaces(PlaceLikelihoodBuffer likelyPlaces) {
        List<AddressViewModel> listModels = new ArrayList<>();
        AddressViewModel singleModel = null;

        for (PlaceLikelihood placeLikelihood : likelyPlaces) {
            Place place = placeLikelihood.getPlace();
            float likelihood = placeLikelihood.getLikelihood();

            // The scan ends at the first entry at or below 0.01, so no entry after it is
            // considered.
            if (likelihood <= 0.01) {
                break;
            }

            Log.i("satchel-service", String.format("Place '%s' with likelihood: %g",
                place.getName(),
                likelihood));

            List<Integer> placeTypes = place.getPlaceTypes();

            // Started from the activity: every allowed-type place goes into the list. For example,
            // allowed places at 0.50 and 0.30 give a list of two. Otherwise only the first allowed
            // place above 0.69 is taken and the loop stops, so the same 0.50 and 0.30 input gives
            // nothing.
            if (startedFromActivity) {
                if (likelihood > 0.01 &&
                    !Collections.disjoint(placeTypes, allowedPlaceTypes)) {
                    listModels.add(toPlaceModel(place));
                }
            } else if (likelihood > 0.69 &&
                !Collections.disjoint(placeTypes, allowedPlaceTypes)) {
                singleModel = toPlaceModel(place);
                break;
            }
        }

        // No event is posted when nothing qualified, so subscribers receive nothing rather than an
        // empty list or a null item.
        if (startedFromActivity) {
            if (!listModels.isEmpty()) {
                EventBus.post(new ItemListEvent(listModels));
            }
        } else {
            if (singleModel != null) {
                EventBus.post(new ItemEvent(singleModel));
            }
        }

        likelyPlaces.release();
        stopSelf();
    }

    //</editor-fold>

    private void showPlaceNotification(Place place) {
        // toPlaceModel performs reverse geocoding while the notification is being built.
        Notification notification = NotificationHelper.buildCreatePostNotification(this, toPlaceModel(place));

        NotificationManager notificationManager =
            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null) {
            // Notification channels exist only from Android O; the channel for 104 is created
            // before notifying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationHelper.createChannel(104);
                if (channel != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The fixed id 104 means a new place notification replaces an earlier one instead of
            // stacking.
            notificationManager.notify(104, notification);
        }
    }

    /**
     * Coordinates are stored as strings; only the name and address are read back, by isSamePlace.
     */
    private void saveCurrentPlace(Place place) {
        PreferenceCache.PreferenceEditor editor = currentPlaceCache.edit();
        editor.putString("priralia-service-current-place-name", place.getName().toString());
        editor.putString("priralia-service-current-place-address", place.getAddress().toString());
        editor.putString("priralia-service-current-place-lat",
            Double.toString(place.getLatLng().latitude));
        editor.putString("priralia-service-current-place-lng",
            Double.toString(place.getLatLng().longitude));
        editor.putBoolean("priralia-service-current-place-is-shown", true);
        editor.apply();
    }

    /**
     * Returns true only when both inputs are non-empty and equal to the stored name and address.
     * When nothing is stored yet, both reads fall back to "~~~", which does not equal a non-empty
     * place name, so the first run returns false.
     */
    private boolean isSamePlace(String placeName, String placeAddress) {
        boolean isSamePlace = false;

        if (placeName != null && !placeName.isEmpty() &&
            placeAddress != null && !placeAddress.isEmpty()) {
            String nameOfCurrentPlace = currentPlaceCache.getString(
                "priralia-service-current-place-name",
                "~~~");

            String addressOfCurrentPlace = currentPlaceCache.getString(
                "priralia-service-current-place-address",
                "~~~");

            if (nameOfCurrentPlace.equals(placeName) &&
                addressOfCurrentPlace.equals(placeAddress)) {
                isSamePlace = true;
            }
        }

        Log.i("satchel-service", "isSamePlace: " + isSamePlace);
        return isSamePlace;
    }

    private void cancelPlaceAlarm() {
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Rebuilds a service PendingIntent with request code 0 and this explicit intent, so that
        // it matches an alarm registered with the same values.
        Intent intent = new Intent(this, PostNotificationService.class);
        PendingIntent pendingIntent =
            PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Cancels the PendingIntent itself and any alarm that holds it.
        pendingIntent.cancel();
        manager.cancel(pendingIntent);

        // With FLAG_NO_CREATE the lookup returns null once the PendingIntent has been cancelled,
        // so the logged value shows whether the cancel took effect.
        boolean isRunning = PendingIntent.getService(this, 0, intent,
            PendingIntent.FLAG_NO_CREATE) != null;

        Log.i("satchel-service", "after cancel, is service alarm running: " + isRunning);
    }

    /**
     * Builds the view model from the Place's own fields and leaves nameFull empty. Phone number
     * and website are set only when the Place provides them.
     */
    private AddressViewModel toPlaceModel(Place place) {
        AddressViewModel model = new AddressViewModel();
        model.setName(place.getName().toString());
        model.setLocation(DataUtils.fromLatLng(place.getLatLng()));
        model.setExternalId(place.getId());
        model.setNameFull("");
        model.setAddress(place.getAddress().toString());
        if (place.getPhoneNumber() != null) {
            model.setPhoneNumber(place.getPhoneNumber().toString());
        }

        if (place.getWebsiteUri() != null) {
            model.setWebsite(place.getWebsiteUri().toString());
        }

        // Street, city, state, postal code and country come from reverse geocoding the place's
        // coordinates, not from the Place object.
        ReverseGeocoder geocoder = new ReverseGeocoder(this);
        List<Address> addresses = geocoder.geocode(model.getLocation());
        model.setStreet(geocoder.getAddressText(addresses));
        model.setCity(geocoder.getLocality2(addresses));
        model.setState(geocoder.getAdminArea2(addresses));
        model.setPostalCode(geocoder.getPostalCode2(addresses));
        model.setCountry(geocoder.getCountryCode2(addresses));

        return model;
    }
}
