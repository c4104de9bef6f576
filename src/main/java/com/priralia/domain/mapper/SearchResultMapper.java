/*
 * Maps a server AddressResponse to an AddressViewModel, copying its text fields one to one and
 * parsing its geography string into an android Location. The business id is taken from the numeric
 * id, and the id field itself is not set.
 */
package com.priralia.domain.mapper;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.AddressResponse;

public class SearchResultMapper implements Converter<AddressResponse, AddressViewModel> {
    // Parses a "(longitude,latitude)" string
    private static Location parseLocation(String geography) {
        Location location = new Location("Address");
        try {
            // After stripping the parentheses and splitting on the comma, token 0 is longitude and
            // token 1 is latitude; for example "(-73.98,40.75)" gives latitude 40.75 and longitude
            // -73.98.
            String coordinates = geography.replace("(", "").replace(")", "");
            String[] tokens = coordinates.split(",");
            double latitude = Double.parseDouble(tokens[1]);
            double longitude = Double.parseDouble(tokens[0]);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        } catch (Exception ignored) {
        }
        return location;
    }

    @Override
    public AddressViewModel convert(AddressResponse source) {
        AddressViewModel address = new AddressViewModel();
        address.setExternalId(source.getExternalId());
        address.setBusinessId(String.valueOf(source.getId()));
        address.setName(source.getName());
        address.setLocation(parseLocation(source.getGeography()));
        address.setAddress(source.getAddress());
        address.setPhoneNumber(source.getPhoneNumber());
        address.setWebsite(source.getWebsite());
        address.setStreet(source.getStreet());
        address.setCity(source.getCity());
        address.setState(source.getState());
        address.setPostalCode(source.getPostalCode());
        address.setCountry(source.getCountry());

        return address;
    }
}
