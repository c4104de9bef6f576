/*
 * Converts each PlaceResponse emitted by the nearby places pipeline using the AddressMapper given
 * at creation; the sort step then casts each result to AddressViewModel.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.AddressMapper;
import com.priralia.sdk.network.priralia.response.place.PlaceResponse;

import rx.functions.Func1;

final class PlaceResponseMapper implements Func1 {
    private final AddressMapper mapper;

    private PlaceResponseMapper(AddressMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(AddressMapper mapper) {
        return new PlaceResponseMapper(mapper);
    }

    @Override
    public Object call(Object object) {
        return mapper.convert((PlaceResponse) object);
    }
}
