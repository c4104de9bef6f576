/*
 * Copies a PlaceResponse into a new AddressViewModel field by field, building an android Location
 * from the response coordinates.
 */
package com.priralia.domain.mapper;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.place.PlaceResponse;

public class AddressMapper implements Converter<PlaceResponse, AddressViewModel> {
    @Override
    public AddressViewModel convert(PlaceResponse source) {
        AddressViewModel address = new AddressViewModel();
        address.setName(source.name);
        address.setId(String.valueOf(source.id));
        // Id and business id both come from the same numeric source id, so an id of 42 gives "42"
        // in each field.
        address.setBusinessId(String.valueOf(source.id));
        address.setExternalId(source.externalId);

        Location location = new Location("address");
        // The coordinates object is read directly, so a response without coordinates throws here
        // rather than yielding an address.
        location.setLatitude(source.coordinates.latitude);
        location.setLongitude(source.coordinates.longitude);
        address.setLocation(location);
        address.setAddress(source.address);
        address.setPhoneNumber(source.phoneNumber);
        address.setWebsite(source.website);
        return address;
    }
}
