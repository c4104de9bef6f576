// Stand-in for Google Play services Places' PlacePicker: there is no place picker screen here; the picker's answer
// is an Intent naming a place id (a run or test makes it with newResultIntent, a stand-in control not in the real
// API), and getPlace looks the place up among those added with Places.addKnownPlace.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.concurrent.TimeUnit;

public class PlacePicker {

    private static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    private static final String EXTRA_PLACE_ID = "selected_place_id";
    private static final String EXTRA_BOUNDS = "latlng_bounds";


    /** Stand-in control: the result data of a picker that picked the known place placeId. */
    public static Intent newResultIntent(String placeId) {
        return new Intent().putExtra(EXTRA_PLACE_ID, placeId);
    }

    public static Place getPlace(Context context, Intent intent) {
        String placeId = intent == null ? null : intent.getStringExtra(EXTRA_PLACE_ID);
        if (placeId == null) {
            return null;
        }
        PlaceBuffer places = Places.GeoDataApi.getPlaceById(null, placeId).await(0L, TimeUnit.MILLISECONDS);
        Place place = places.getCount() > 0 ? places.get(0) : null;
        places.release();
        return place;
    }

    public static class IntentBuilder {

        private LatLngBounds bounds;

        public IntentBuilder() {
        }

        public IntentBuilder setLatLngBounds(LatLngBounds latLngBounds) {
            bounds = latLngBounds;
            return this;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION_PICK_PLACE).setPackage(activity.getPackageName());
            if (bounds != null) {
                intent.putExtra(EXTRA_BOUNDS, new double[]{bounds.southwest.latitude, bounds.southwest.longitude,
                        bounds.northeast.latitude, bounds.northeast.longitude});
            }
            return intent;
        }
    }
}
