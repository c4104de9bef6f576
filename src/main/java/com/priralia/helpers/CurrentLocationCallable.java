package com.priralia.helpers;

final class CurrentLocationCallable implements rx.b.c_2 {

    private final ReverseGeocoder reverseGeocoder;

    private CurrentLocationCallable(ReverseGeocoder reverseGeocoder) {
        this.reverseGeocoder = reverseGeocoder;
    }

    public static rx.b.c_2 create(ReverseGeocoder reverseGeocoder) {
        return new CurrentLocationCallable(reverseGeocoder);
    }

    @Override
    public Object call() {
        return reverseGeocoder.getMyLocationAsync();
    }
}
