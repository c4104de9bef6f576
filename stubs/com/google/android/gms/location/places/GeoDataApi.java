// Stand-in for Google Play services Places' GeoDataApi: looks places up among those a run or test has added with
// Places.addKnownPlace (autocomplete: name or address holding the query, those inside the bounds first).
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataApi {

    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        for (PlaceLikelihood known : Places.knownPlaces()) {
            Place place = known.getPlace();
            if (filter != null && !filter.accepts(place)) {
                continue;
            }
            String name = place.getName().toString();
            String address = place.getAddress().toString();
            if (needle.isEmpty() || name.toLowerCase(Locale.US).contains(needle)
                    || address.toLowerCase(Locale.US).contains(needle)) {
                Prediction prediction = new Prediction(place, needle);
                if (bounds == null || bounds.contains(place.getLatLng())) {
                    inside.add(prediction);
                } else {
                    outside.add(prediction);
                }
            }
        }
        inside.addAll(outside);
        return PendingResult.of(new AutocompletePredictionBuffer(inside, new Status(CommonStatusCodes.SUCCESS)));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = Places.knownPlace(placeId);
            if (place != null) {
                places.add(place);
            }
        }
        return PendingResult.of(new PlaceBuffer(places, new Status(CommonStatusCodes.SUCCESS)));
    }

    private static final class Prediction implements AutocompletePrediction {

        private final Place place;
        private final String needle;

        Prediction(Place place, String needle) {
            this.place = place;
            this.needle = needle;
        }

        @Override
        public String getPlaceId() {
            return place.getId();
        }

        @Override
        public List<Integer> getPlaceTypes() {
            return place.getPlaceTypes();
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            return styled(place.getName() + ", " + place.getAddress(), matchStyle);
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            return styled(place.getName().toString(), matchStyle);
        }

        @Override
        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            return styled(place.getAddress().toString(), matchStyle);
        }

        private CharSequence styled(String text, CharacterStyle matchStyle) {
            int start = needle.isEmpty() ? -1 : text.toLowerCase(Locale.US).indexOf(needle);
            if (matchStyle == null || start < 0) {
                return text;
            }
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + needle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
