/*
 * Turns a Google Places Place into an AddressViewModel: name, id, coordinates and address come
 * from the place, and street, city, postal code, state and country come from reverse-geocoding
 * those coordinates. A new ReverseGeocoder is built on each call from the application context.
 */
package com.priralia.domain.mapper;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.PriraliaApplication;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.converter.Converter;

import java.util.List;

public class PlaceMapper implements Converter<Place, AddressViewModel> {
    @Override
    public AddressViewModel convert(Place source) {
        AddressViewModel address = new AddressViewModel();
        // Name and address are converted with toString without a null check, so both must be
        // present; phone number and website are optional and left unset when null.
        address.setName(source.getName().toString());
        address.setExternalId(source.getId());
        address.setLocation(toLocation(source.getLatLng()));
        address.setAddress(source.getAddress().toString());
        if (source.getPhoneNumber() != null) {
            address.setPhoneNumber(source.getPhoneNumber().toString());
        }
        if (source.getWebsiteUri() != null) {
            address.setWebsite(source.getWebsiteUri().toString());
        }

        ReverseGeocoder geocoder = new ReverseGeocoder(PriraliaApplication.getAppContext());
        // The single geocode result list feeds all five of the following setters, so the location
        // must already be set on the address at this point.
        List<Address> addresses = geocoder.geocode(address.getLocation());
        address.setStreet(geocoder.getAddressText(addresses));
        address.setCity(geocoder.getLocality2(addresses));
        address.setPostalCode(geocoder.getPostalCode2(addresses));
        address.setState(geocoder.getAdminArea2(addresses));
        address.setCountry(geocoder.getCountryCode2(addresses));
        return address;
    }

    private Location toLocation(LatLng latLng) {
        // Wraps the LatLng in a Location with provider "Address", copying only latitude and
        // longitude.
        Location location = new Location("Address");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
