package com.priralia.helpers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

@SuppressWarnings("FieldCanBeLocal")
public class ReverseGeocoder
{
    private Geocoder geocoder;
    private io.nlopez.smartlocation.f smartLocation;

    public ReverseGeocoder(Context context) {
        smartLocation = io.nlopez.smartlocation.f.a(context);
        geocoder = new Geocoder(context);
    }

    public String getLocalityName(Location location) {
        List<Address> addresses = geocode(location);
        return getLocality2(addresses);
    }

    rx.a_2 getLocalityObservable(Location location) {
        return rx.a_2.a(getLocalityName(location));
    }

    public rx.a_2<String> getLocalityAsync(Location location) {
        rx.a_2<String> localities = rx.a_2.a(ReverseGeocodeCallable.create(this, location));
        return localities
                .b(Schedulers.io())
                .a(rx.a.b.a_2.a());
    }

    final rx.a_2 getMyLocationAsync() {
        return rx.a_2.a(getMyLocation2());
    }

    /**
     * How far the supplied 'location' is from the current location.
     * @param location The distant location the distance should be calculated for
     * @return float distance
     *
     */
    public rx.a_2<Float> getDistanceFromCurrent(Location location) {
        final rx.a_2 myLocationAsync = rx.a_2.a(CurrentLocationCallable.create(this));
        return myLocationAsync
                .c(DistanceFunc.create(location))
                .b(Schedulers.computation())
                .a(rx.a.b.a_2.a());
    }

    public Location getMyLocation2() {
        try {
            Log.i("priralia", "GeoDude getMyLocation()");
            return smartLocation.a().a().b();
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    public List<Address> geocode(Location location) {
        List<Address> list = new ArrayList<>();
        try {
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
            if (addressList.size() > 1 && addressList.get(0).getAddressLine(1) != null)
                strAdd += ", " + addressList.get(0).getAddressLine(1);
        }
        return strAdd;
    }
}
