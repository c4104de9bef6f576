/*
 * Maps a deal search hit to a pin view model, upgrading it to DEAL_PROMO while the current time
 * falls between the deal's start and its expiration. The start time is reformatted for display,
 * while the expiration is passed through unchanged. Image and location are parsed from their
 * loosely typed server forms.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.util.DateFormatter;

/**
 * Basic mapper on to map {@link PinViewModel} from deal response coming from server.
 */
public class PinResponseMapper implements Converter<Deal, PinViewModel> {

    @Override
    public PinViewModel convert(Deal deal) {
        Category category = Category.DEAL;
        PinViewModel model = new PinViewModel();
        try {
            category = DataUtils.isWithinRange(deal.getStartDateTime(), deal.getExpirationDateTime()) ?
                    Category.DEAL_PROMO : Category.DEAL;
        } catch (final Exception ex) {
            // unparsable dates leave the plain deal category
        }

        try {
            // A failed parse or format leaves the start time unset rather than keeping the raw
            // value.
            String date = DateFormatter.format(DateFormatter.parse(deal.getStartDateTime()), true);
            model.setStartTime(date);
        } catch (Exception e) {
        }

        model.setVisible(!deal.isDeleted());
        model.setCategory(category);
        model.setDescription(deal.getDescription());
        model.setId(String.valueOf(deal.getDealId()));
        model.setName(deal.getTitle());
        model.setBusinessName(deal.getBusinessName());
        model.setPostedBy(deal.getPostedBy());
        if (deal.getImages() != null) {
            // The images field may be a plain path or an array of image objects; extractImagePath
            // handles both.
            model.setImage(DataUtils.extractImagePath(deal.getImages()));
        }
        if (deal.getCoordinates() != null) {
            // Coordinates arrive as "longitude,latitude" text, optionally in parentheses or
            // separated by a semicolon.
            model.setLocation(DataUtils.parseLocation(deal.getCoordinates()));
        }
        model.setExpiredTime(deal.getExpirationDateTime());

        return model;
    }
}
