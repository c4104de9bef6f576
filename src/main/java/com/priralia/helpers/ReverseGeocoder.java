/*
 * Wraps Android's Geocoder and SmartLocation to find the device location, the distance to it and
 * the locality of a point. The async methods wrap blocking work in Observable.defer with the
 * package's Func0 helpers, run it on an Rx background scheduler and deliver results on the main
 * thread. The address getters read only the first address. They return an empty string for an
 * empty list, which geocode returns on any failure.
 */
package com.priralia.helpers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.nlopez.smartlocation.SmartLocation;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("FieldCanBeLocal")
public class ReverseGeocoder
{
    private Geocoder geocoder;
    private SmartLocation smartLocation;

    public ReverseGeocoder(Context context) {
        smartLocation = SmartLocation.with(context);
        geocoder = new Geocoder(context);
    }

    public String getLocalityName(Location location) {
        List<Address> addresses = geocode(location);
        return getLocality2(addresses);
    }

    Observable<String> getLocalityObservable(Location location) {
        // Observable.just evaluates getLocalityName at once on the calling thread.
        // getLocalityAsync defers this call so that geocoding runs on the io scheduler instead.
        return Observable.just(getLocalityName(location));
    }

    public Observable<String> getLocalityAsync(Location location) {
        Observable<String> localities = Observable.defer(ReverseGeocodeCallable.create(this, location));
        return localities
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    final Observable<Location> getMyLocationAsync() {
        return Observable.just(getMyLocation2());
    }

    /**
     * How far the supplied 'location' is from the current location.
     * @param location The distant location the distance should be calculated for
     * @return float distance
     *
     */
    public Observable<Float> getDistanceFromCurrent(Location location) {
        // Deferred so the location fix happens at subscription, on the computation scheduler. The
        // raw type is why DistanceFunc casts each item back to Location.
        final Observable myLocationAsync = Observable.defer(CurrentLocationCallable.create(this));
        return myLocationAsync
                .map(DistanceFunc.create(location))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Location getMyLocation2() {
        try {
            Log.i("priralia", "GeoDude getMyLocation()");
            return smartLocation.location().oneFix().getLastLocation();
        } catch (Exception e) {
            // Any failure is rethrown unchecked. Inside the deferred chains it reaches subscribers
            // as onError.
            throw new RuntimeException();
        }
    }

    public List<Address> geocode(Location location) {
        List<Address> list = new ArrayList<>();
        try {
            // Asks for at most one address; any exception leaves the empty list in place.
            list = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (Exception ex) {
        }
        return list;
    }

    public String getCountryCode2(List<Address> addressList) {
        return !addressList.isEmpty() ?
                addressList.get(0).getCountryCode() : "";
    }


    public String getLocality2(List<Address> addressList) {
        return !addressList.isEmpty() ?
                addressList.get(0).getLocality() : "";
    }

    public String getPostalCode2(List<Address> addressList) {
        return !addressList.isEmpty() ?
                addressList.get(0).getPostalCode() : "";
    }

    public String getAdminArea2(List<Address> addressList) {
        return !addressList.isEmpty() ?
                addressList.get(0).getAdminArea() : "";
    }

    public String getAddressText(List<Address> addressList) {
        String strAdd = "";
        if (!addressList.isEmpty()) {
            Address address = addressList.get(0);
            strAdd = address.getAddressLine(0);
            // Appends ", " and the second line of the first address only when the list holds more
            // than one entry and that line is non-null, e.g. "1 Main St, Springfield".
            if (addressList.size() > 1 && addressList.get(0).getAddressLine(1) != null)
                strAdd += ", " + addressList.get(0).getAddressLine(1);
        }
        return strAdd;
    }
}
