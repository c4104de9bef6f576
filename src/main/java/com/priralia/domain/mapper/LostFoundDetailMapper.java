/*
 * Maps a lost-and-found post detail onto a map pin view model. Type 2 means found and any other
 * type means lost, and a deleted post is made invisible. The image is the first non-null image
 * path, the poster is the user's full name, and the creation time serves as the start time. No
 * expiry time is set.
 */
package com.priralia.domain.mapper;

import static com.priralia.mvp.viewmodels.PinViewModel.Category.FOUND;
import static com.priralia.mvp.viewmodels.PinViewModel.Category.LOST;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.details.location.DetailsLocation;
import com.priralia.sdk.network.priralia.response.details.location.UserDetails;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostImage;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;

public class LostFoundDetailMapper implements Converter<LostfoundPostResponse, PinViewModel> {

    @Override
    public PinViewModel convert(LostfoundPostResponse lostFoundDetail) {
        PinViewModel model = new PinViewModel();
        model.setCategory(lostFoundDetail.getType() == 2 ? FOUND : LOST);
        model.setVisible(!lostFoundDetail.getDeleted());
        model.setId(String.valueOf(lostFoundDetail.getId()));
        model.setName(lostFoundDetail.getTitle());
        model.setDescription(lostFoundDetail.getDescription());
        model.setImage(getFirstDescription(lostFoundDetail));
        model.setPostedBy(formatName(lostFoundDetail.getUser()));
        model.setLocation(toLocation(lostFoundDetail));
        model.setStartTime(lostFoundDetail.getCreated());
        return model;
    }

    private String formatName(final UserDetails user) {
        // Always joins both names with a space, unlike DataUtils.joinWithSpace; the user and the
        // profile must be non-null.
        return user.getProfile().getFirstName() + " " + user.getProfile().getLastName();
    }

    private String getFirstDescription(LostfoundPostResponse lostFoundDetail) {
        // A null list, or one with only null entries, leaves the image null.
        if (lostFoundDetail.getImages() != null) {
            for (DealPostImage image : lostFoundDetail.getImages()) {
                if (image != null) {
                    return image.getImgPath();
                }
            }
        }
        return null;
    }

    private Location toLocation(LostfoundPostResponse lostfoundPostResponse) {
        Location location = null;
        try {
            // A null location makes getLat throw inside the try, which yields a pin with no
            // location instead of a failed conversion.
            DetailsLocation detailsLocation = lostfoundPostResponse.getLocation();
            location = new Location("pinapp");
            location.setLatitude(detailsLocation.getLat());
            location.setLongitude(detailsLocation.getLng());
        } catch (Exception e) {
            location = null;
        }
        return location;
    }
}
