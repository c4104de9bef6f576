/*
 * Builds the SDK address model from an address view model. Identity and contact fields are copied
 * first. The location is then reverse geocoded with the application context to fill in street,
 * city, postal code, state and country. The view model's location must be non-null.
 */
package com.priralia.domain.mapper;

import android.location.Address;

import com.priralia.PriraliaApplication;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.converter.Converter;

import java.util.List;

/**
 * The SDK Address is fully qualified because android.location.Address is imported under the same
 * simple name.
 */
public class PinToRequestMapper implements Converter<AddressViewModel, com.priralia.sdk.data.model.Address> {

    @Override
    public com.priralia.sdk.data.model.Address convert(AddressViewModel pinViewModel) {
        com.priralia.sdk.data.model.Address request = new com.priralia.sdk.data.model.Address();
        request.setName(pinViewModel.getName());
        request.setExternalId(pinViewModel.getExternalId());
        request.setBusinessId(pinViewModel.getBusinessId());
        request.setId(pinViewModel.getId());
        request.setLat(pinViewModel.getLocation().getLatitude());
        request.setLng(pinViewModel.getLocation().getLongitude());
        request.setAddress(pinViewModel.getAddress());
        request.setPhoneNumber(pinViewModel.getPhoneNumber());
        request.setWebsite(pinViewModel.getWebsite());

        ReverseGeocoder geocoder = new ReverseGeocoder(PriraliaApplication.getAppContext());
        // The lookup runs inside convert, and its result list feeds every geocoded field below.
        List<Address> addressList = geocoder.geocode(pinViewModel.getLocation());

        request.setStreet(geocoder.getAddressText(addressList));
        request.setCity(geocoder.getLocality2(addressList));
        request.setPostalCode(geocoder.getPostalCode2(addressList));
        request.setState(geocoder.getAdminArea2(addressList));
        request.setCountry(geocoder.getCountryCode2(addressList));

        return request;
    }
}
