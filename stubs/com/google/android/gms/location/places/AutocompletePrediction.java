// Stand-in for Google Play services Places' AutocompletePrediction: a place suggested for a typed query.
package com.google.android.gms.location.places;

public interface AutocompletePrediction {

    String getPlaceId();

    /** A copy that stays valid after its buffer is released (the stand-in keeps no buffer: itself). */
    default AutocompletePrediction freeze() {
        return this;
    }
}
