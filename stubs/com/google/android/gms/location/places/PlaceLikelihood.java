// Stand-in for Google Play services Places' PlaceLikelihood: a place and how likely the device is there.
package com.google.android.gms.location.places;

public interface PlaceLikelihood {

    Place getPlace();

    float getLikelihood();
}
