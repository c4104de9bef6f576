// Stand-in for Google Play services Places' PlaceBuffer: the answer of GeoDataApi.getPlaceById.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {

    PlaceBuffer(List<Place> places) {
        super(places);
    }
}
