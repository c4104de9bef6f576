// Stand-in for Google Play services Places' GeoDataApi: looks places up among those a run or test has added with
// Places.addKnownPlace (autocomplete: name or address holding the query, those inside the bounds first).
package com.google.android.gms.location.places;


import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataApi {

    GeoDataApi() {
    }

    /**
     * The client and filter arguments are ignored here, unlike Play services, which applies the
     * filter to the predictions.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        for (PlaceLikelihood known : Places.knownPlaces()) {
            Place place = known.getPlace();
            String name = place.getName().toString();
            String address = place.getAddress().toString();
            if (needle.isEmpty() || name.toLowerCase(Locale.US).contains(needle)
                    || address.toLowerCase(Locale.US).contains(needle)) {
                Prediction prediction = new Prediction(place);
                // Play services only uses the bounds to bias its results; here matches inside
                // them, or every match when bounds is null, simply come first.
                if (bounds == null || bounds.contains(place.getLatLng())) {
                    inside.add(prediction);
                } else {
                    outside.add(prediction);
                }
            }
        }
        inside.addAll(outside);
        return PendingResult.of(new AutocompletePredictionBuffer(inside));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = Places.knownPlace(placeId);
            if (place != null) {
                places.add(place);
            }
        }
        return PendingResult.of(new PlaceBuffer(places));
    }

    private static final class Prediction implements AutocompletePrediction {

        private final Place place;

        Prediction(Place place) {
            this.place = place;
        }

        @Override
        public String getPlaceId() {
            return place.getId();
        }
    }
}
