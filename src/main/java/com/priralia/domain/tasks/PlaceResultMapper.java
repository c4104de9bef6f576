/*
 * Rx map step that casts each item to a Google Play services Place and returns what
 * PlaceMapper.convert makes of it. Any other item type throws ClassCastException.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.PlaceMapper;

final class PlaceResultMapper implements rx.functions.Func1 {

    private final PlaceMapper mapper;

    private PlaceResultMapper(PlaceMapper mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(PlaceMapper mapper) {
        return new PlaceResultMapper(mapper);
    }

    @Override
    public Object call(Object place) {
        return this.mapper.convert((com.google.android.gms.location.places.Place) place);
    }
}
