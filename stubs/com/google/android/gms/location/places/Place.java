// Stand-in for Google Play services Places' Place: a place's id, name, address, position, types and contacts.
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface Place {

    String getId();

    List<Integer> getPlaceTypes();

    CharSequence getAddress();

    CharSequence getName();

    LatLng getLatLng();

    Uri getWebsiteUri();

    CharSequence getPhoneNumber();

    /** A copy that stays valid after its buffer is released (the stand-in keeps no buffer: itself). */
    default Place freeze() {
        return this;
    }
}
