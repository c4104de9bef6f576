/*
 * Deferred source for loadNearbyPins: it holds the nearby-pins event and, only when subscribed,
 * has Intents.serializeNearbyPins turn it into a one-item JSON observable.
 */
package com.priralia.helpers;

import com.priralia.domain.bus.event.NearbyPinsEvent;

import rx.functions.Func0;

final class NearbySerializeCall implements Func0 {

    private final NearbyPinsEvent request;

    private NearbySerializeCall(NearbyPinsEvent request) {
        this.request = request;
    }

    public static Func0 create(NearbyPinsEvent request) {
        return new NearbySerializeCall(request);
    }

    @Override
    public Object call() {
        return Intents.serializeNearbyPins(request);
    }
}
