// Stand-in for Google Play services Places' PlaceEntity: the stand-in's Place value. Its public constructor is the
// stand-in's own: a run or test makes the places it adds to Places (see Places.addKnownPlace).
package com.google.android.gms.location.places.internal;

import android.net.Uri;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the fields below; a Play services place also carries a viewport, rating, price level
 * and attributions, which this stub cannot give.
 */
public final class PlaceEntity implements Place {

    private final String id;
    private final List<Integer> placeTypes;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final String phoneNumber;
    private final Uri websiteUri;

    public PlaceEntity(String id, String name, String address, LatLng latLng, List<Integer> placeTypes,
            String phoneNumber, Uri websiteUri) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.placeTypes = Collections.unmodifiableList(new ArrayList<>(placeTypes));
        this.phoneNumber = phoneNumber;
        this.websiteUri = websiteUri;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }

    @Override
    public CharSequence getAddress() {
        return address;
    }

    @Override
    public CharSequence getName() {
        return name;
    }

    @Override
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public Uri getWebsiteUri() {
        return websiteUri;
    }

    @Override
    public CharSequence getPhoneNumber() {
        return phoneNumber;
    }
}
