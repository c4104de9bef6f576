package com.priralia.helpers;

import com.priralia.domain.bus.event.NearbyPinsEvent;

import rx.b.c_2;

final class NearbySerializeCall implements c_2 {

    private final NearbyPinsEvent request;

    private NearbySerializeCall(NearbyPinsEvent request) {
        this.request = request;
    }

    public static c_2 create(NearbyPinsEvent request) {
        return new NearbySerializeCall(request);
    }

    @Override
    public Object call() {
        return Intents.serializeNearbyPins(request);
    }
}
