/*
 * Converts a search-response User into the sdk User, copying profile fields, building the rating
 * and location, choosing a birth date and mapping any attached addresses to sdk Address objects.
 * The source is logged before mapping and the result after.
 */
package com.priralia.domain.mapper;

import android.util.Log;

import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.response.AddressResponse;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class UserDetailsMapper implements Converter<com.priralia.sdk.network.priralia.response.search.User, User> {
    @Override
    public User convert(com.priralia.sdk.network.priralia.response.search.User source) {
        Log.i("priralia", "UserDetailsMapper mapping source: " + source);
        User user = new User();
        user.setId(String.valueOf(source.getId()));
        // The average rating is wrapped in a User.Rating rather than stored as a bare number.
        user.setRating(new User.Rating(source.getAverageRating()));
        user.setVisibility(source.getProfileStatus());
        user.setName(source.getName());
        user.setAbout(source.getAbout());
        user.setMood(source.getMood());
        user.setWebsite(source.getWebsite());
        // The business flag is the inverse of the source's personal flag.
        user.setBusiness(!source.isPersonal());
        user.setImage(source.getImgPath());
        user.setLocation(DataUtils.parseLocation(source.getLastKnownLocation()));
        user.setPhone(source.getPhoneNumber());
        user.setContactPerson(source.getContactName());
        // A null birth date is replaced by the current moment in UTC; otherwise the source value
        // is passed to the Joda DateTime constructor.
        if (source.getBirthDate() == null) {
            user.setBirthDate(new DateTime().withZone(DateTimeZone.UTC));
        } else {
            user.setBirthDate(new DateTime(source.getBirthDate()));
        }
        user.setNumberOfFollowers(source.getPostsCount());
        user.setFollowing(source.isFollowing());
        user.setDistanceUnits(source.getDistanceUnits());
        user.setEmail(source.getEmail());
        user.setPremium(source.isPremium());

        // When the source has no address list, setAddresses is never called, so the user's
        // addresses stay at whatever the new User holds.
        if (source.getAddresses() != null) {
            List<Address> pinList = new ArrayList<>();
            for (AddressResponse address : source.getAddresses()) {
                pinList.add(mapUserPin(address));
            }
            user.setAddresses(pinList);
        }

        Log.i("priralia", "UserDetailsMapper mapped user: " + user);

        return user;
    }

    /**
     * Copies only name, address, phone number, external id and the stringified numeric id as
     * business id; coordinates and city fields are not carried over.
     */
    private Address mapUserPin(AddressResponse pin) {
        Address viewModel = new Address();
        viewModel.setName(pin.getName());
        viewModel.setAddress(pin.getAddress());
        viewModel.setPhoneNumber(pin.getPhoneNumber());
        viewModel.setExternalId(pin.getExternalId());
        viewModel.setBusinessId(String.valueOf(pin.getId()));
        return viewModel;
    }
}
