// Stand-in for Google Play services Places' PlaceFilter: a restriction of the current-place answer (the app passes none).
package com.google.android.gms.location.places;

public final class PlaceFilter {

    private PlaceFilter() {
    }
}
