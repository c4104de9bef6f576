// Stand-in for Google Play services Places' PlaceFilter: restricts the current-place answer to the given place ids.
package com.google.android.gms.location.places;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class PlaceFilter {

    private final Set<String> placeIds;

    public PlaceFilter() {
        this(false, null);
    }

    public PlaceFilter(boolean requireOpenNow, Collection<String> restrictToPlaceIds) {
        placeIds = restrictToPlaceIds == null ? null : new HashSet<>(restrictToPlaceIds);
    }

    boolean accepts(Place place) {
        return placeIds == null || placeIds.contains(place.getId());
    }
}
