/*
 * Converts each DealDetailResponse emitted by the listings pipeline using the DealDetailMapper
 * given at creation; the emitted value is whatever convert returns.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;

import rx.functions.Func1;

final class ListingItemMapper implements Func1 {
    private final DealDetailMapper mapper;

    private ListingItemMapper(DealDetailMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(DealDetailMapper mapper) {
        return new ListingItemMapper(mapper);
    }

    @Override
    public Object call(Object object) {
        return mapper.convert((DealDetailResponse) object);
    }
}
