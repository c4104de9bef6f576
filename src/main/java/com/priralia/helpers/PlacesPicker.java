/*
 * Launches the Google Places picker and turns its activity result into a PlaceResultListener
 * callback. launchPlacePicker starts the picker with request code 51. The calling activity must
 * pass its onActivityResult arguments to handlePlaceResult, which reacts only to that same code.
 * When a last known location is given, the picker opens biased to a square around it.
 */
package com.priralia.helpers;

import static android.app.Activity.RESULT_OK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/***
 * Util class for showing google places picker and handling the response from the same
 */
public class PlacesPicker {

    public interface PlaceResultListener {
        void onPlaceSelected(com.google.android.gms.location.places.Place place);
    }

    /**
     * Returns false, after printing the stack trace, when Play Services is missing or needs
     * repair; true means the picker activity was started.
     */
    public static boolean launchPlacePicker(Activity activity, Location lastKnownLocation) {
        try {
            com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();

            if (lastKnownLocation != null) {
                LatLngBounds bounds = boundsAround(lastKnownLocation, 1000);
                builder.setLatLngBounds(bounds);
            }

            Intent intent = builder.build(activity);

            activity.startActivityForResult(intent, 51);

            return true;
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            return false;
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void handlePlaceResult(Context context, int requestCode, int resultCode, Intent data, PlaceResultListener listener) {
        // Results carrying any other request code are ignored, so the activity can forward every
        // result here.
        if (requestCode == 51) {
            if (resultCode == RESULT_OK) {
                // retrieve the selected place from the intent and pass it to the listener
                com.google.android.gms.location.places.Place place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(context, data);
                Log.i("priralia-places", "handlePlaceAutocompleteResult: " + place.getName());
                listener.onPlaceSelected(place);
            } else if (resultCode == 2) {
                Log.i("priralia-places", com.google.android.gms.location.places.ui.PlaceAutocomplete.getStatus(context, data).getStatusMessage());
            }
        }
    }

    private static LatLngBounds boundsAround(Location location, int meters) {
        LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
        // A corner sqrt(2)*meters away at heading 225 or 45 lies meters south and west, or north
        // and east, of the center. For 1000 this is about 1414 m, giving a box about 2 km across.
        LatLng southWest = com.google.maps.android.SphericalUtil.computeOffset(center, meters*Math.sqrt(2.0), 225);
        LatLng northEast = com.google.maps.android.SphericalUtil.computeOffset(center, meters*Math.sqrt(2.0), 45);
        return new LatLngBounds(southWest, northEast);
    }
}
