/*
 * Turns a posted deal response into a map pin view model. The category is always plain DEAL here.
 * The image is the first non-null image path, and the location comes from the business's
 * coordinates.
 */
package com.priralia.domain.mapper;

import static com.priralia.mvp.viewmodels.PinViewModel.Category.DEAL;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostImage;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostLocation;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;

public class DealResponseMapper implements Converter<DealPostResponse, PinViewModel> {
    @Override
    public PinViewModel convert(DealPostResponse deal) {
        PinViewModel model = new PinViewModel();
        model.setId(String.valueOf(deal.getId()));
        model.setName(deal.getTitle());
        model.setDescription(deal.getDescription());
        model.setCategory(DEAL);
        model.setImage(getFirstDescription(deal));
        model.setLocation(toLocation(deal));
        model.setPostedBy("");
        // The business must be non-null, because this line reads it without the guard that
        // toLocation has.
        model.setBusinessName(deal.getBusiness().getName());
        model.setStartTime(deal.getStartDateTime());
        model.setExpiredTime(deal.getExpirationDatetime());
        return model;
    }

    /**
     * A null image list, or one with only null entries, leaves the pin without an image.
     */
    private String getFirstDescription(final DealPostResponse deal) {
        if (deal.getImages() != null) {
            for (final DealPostImage image : deal.getImages()) {
                if (image != null) {
                    return image.getImgPath();
                }
            }
        }
        return null;
    }

    private Location toLocation(DealPostResponse dealPostRequest) {
        Location location = null;
        try {
            // A missing business or location throws inside the try, so the pin simply has no
            // location instead of failing the whole conversion.
            DealPostLocation dealPostLocation = dealPostRequest.getBusiness().getLocation();
            location = new Location("pinapp");
            location.setLatitude(dealPostLocation.getLat());
            location.setLongitude(dealPostLocation.getLng());
        } catch (Exception e) {
            location = null;
        }
        return location;
    }
}
