// Stand-in for Google Play services' Places: the Places APIs. There is no Google places service here: the APIs
// answer from the places a run or test adds with addKnownPlace (stand-in control, not in the real API).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Places {

    public static final Api<PlacesOptions> GEO_DATA_API = new Api<>();
    public static final Api<PlacesOptions> PLACE_DETECTION_API = new Api<>();

    public static final GeoDataApi GeoDataApi = new GeoDataApi();
    public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApi();

    private static final Map<String, PlaceLikelihood> knownPlaces = new LinkedHashMap<>();

    private Places() {
    }

    /**
     * Stand-in control: adds (or replaces, by id) a place the APIs know; likelihood (0..1) is how likely
     * PlaceDetectionApi.getCurrentPlace says the device is at it.
     */
    public static synchronized void addKnownPlace(final Place place, final float likelihood) {
        knownPlaces.put(place.getId(), new PlaceLikelihood() {
            @Override
            public Place getPlace() {
                return place;
            }

            @Override
            public float getLikelihood() {
                return likelihood;
            }
        });
    }

    /** Stand-in control: forgets every place added with addKnownPlace. */
    public static synchronized void clearKnownPlaces() {
        knownPlaces.clear();
    }

    static synchronized List<PlaceLikelihood> knownPlaces() {
        return new ArrayList<>(knownPlaces.values());
    }

    static synchronized Place knownPlace(String placeId) {
        PlaceLikelihood known = knownPlaces.get(placeId);
        return known == null ? null : known.getPlace();
    }
}
