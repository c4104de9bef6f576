/*
 * Wraps the Google Places geo data calls so that each waits up to 60 seconds for its result on the
 * calling thread. searchNearby first turns a location and radius into a bounding box with
 * pointAtDistance, then queries autocomplete inside that box. getPlace looks up one place by id.
 * Both methods copy the results out of the Places buffer and release the buffer before returning,
 * so callers never hold buffer-backed objects.
 */
package com.priralia.sdk.network.places;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Blocking calls to Google Places (call them off the main thread).
 */
public class PlacesApi {
    /**
     * Mean Earth radius in metres, used to turn a distance in metres into an angle in radians.
     */
    private static final double EARTH_RADIUS = 6371009.0;

    private GoogleApiClient googleApiClient;

    public PlacesApi(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    /**
     * Places matching the query within radius metres of the location.
     */
    public Iterable<AutocompletePrediction> searchNearby(String query, Location location, int radius) {
        LatLngBounds bounds = pointAtDistance(new LatLng(location.getLatitude(), location.getLongitude()), radius);
        // The null argument means no AutocompleteFilter is applied, so predictions of any place
        // type come back.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, query, bounds, null).await(60, TimeUnit.SECONDS);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (AutocompletePrediction prediction : buffer) {
            // freeze makes a copy that stays valid after the buffer is released below. Storing the
            // buffer's own objects would leave them unusable once release runs.
            predictions.add(prediction.freeze());
        }
        // Runs only after every prediction has been frozen, because releasing the buffer
        // invalidates the objects it still owns.
        buffer.release();
        return predictions;
    }

    public Place getPlace(String placeId) {
        PlaceBuffer buffer = Places.GeoDataApi.getPlaceById(googleApiClient, placeId).await(60, TimeUnit.SECONDS);
        // An empty buffer gives null instead of throwing, so callers must check for null when the
        // id matches no place.
        Place place = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
        buffer.release();
        return place;
    }

    /**
     * Bounds of the square around the center whose sides are distance metres from it.
     */
    public static LatLngBounds pointAtDistance(LatLng center, double distance) {
        // Example: for 1000 m, 1000 / 6371009 ≈ 0.000157 rad, which is about 0.00899 degrees of
        // latitude on each side of the center.
        double latDelta = Math.toDegrees(distance / EARTH_RADIUS);
        // A degree of longitude shrinks by cos(latitude), so the same distance needs a wider delta
        // away from the equator. At 60° (cos = 0.5) the 1000 m example gives about 0.018 degrees.
        // The delta grows without bound as latitude nears the poles.
        double lngDelta = Math.toDegrees(distance / (EARTH_RADIUS * Math.cos(Math.toRadians(center.latitude))));
        return new LatLngBounds(new LatLng(center.latitude - latDelta, center.longitude - lngDelta), new LatLng(center.latitude + latDelta, center.longitude + lngDelta));
    }
}
