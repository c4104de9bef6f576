/*
 * Supplies ReverseGeocoder's current-location observable lazily. Used with Observable.defer, the
 * location fix is taken only when a subscriber arrives, on the scheduler chosen there.
 */
package com.priralia.helpers;

final class CurrentLocationCallable implements rx.functions.Func0 {

    private final ReverseGeocoder reverseGeocoder;

    private CurrentLocationCallable(ReverseGeocoder reverseGeocoder) {
        this.reverseGeocoder = reverseGeocoder;
    }

    public static rx.functions.Func0 create(ReverseGeocoder reverseGeocoder) {
        return new CurrentLocationCallable(reverseGeocoder);
    }

    @Override
    public Object call() {
        return reverseGeocoder.getMyLocationAsync();
    }
}
