/*
 * Maps a lost-and-found search hit to a pin view model, choosing between the paired id and type
 * fields the response can carry.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.search.LostFound;

public class LostFoundMapper implements Converter<LostFound, PinViewModel> {

    @Override
    public PinViewModel convert(LostFound lostFound) {
        Category category = Category.LOST;
        PinViewModel model = new PinViewModel();
        // A typeId of -1 marks it as absent, so type is used instead. With typeId -1 and type 2
        // the pin is FOUND, and any other resulting value gives LOST.
        int type = lostFound.getTypeId() == -1 ? lostFound.getType() : lostFound.getTypeId();
        if (type == 2) {
            category = Category.FOUND;
        } else {
            category = Category.LOST;
        }
        model.setCategory(category);
        model.setVisible(!lostFound.isDeleted());
        model.setDescription(lostFound.getDescription());
        // The id uses the same fallback: a lostFoundId of -1 means the record id is used.
        model.setId(String.valueOf(lostFound.getLostFoundId() == -1 ? lostFound.getRecordId() : lostFound.getLostFoundId()));
        model.setName(lostFound.getTitle());
        model.setUserName(lostFound.getUserName());
        model.setStartTime(lostFound.getCreatedDateTime());
        model.setPostedBy(lostFound.getPostedBy());
        model.setDescription(lostFound.getDescription());
        // Only the first entry of the comma- or semicolon-separated image list is kept.
        model.setImage(DataUtils.firstToken(lostFound.getImages()));

        // The coordinate string wins over the structured location; with neither, the location
        // stays unset.
        if (lostFound.getCoordinates() != null) {
            model.setLocation(DataUtils.parseLocation(lostFound.getCoordinates()));
        } else if (lostFound.getLocation() != null) {
            model.setLocation(DataUtils.toLostFoundLocation(lostFound.getLocation()));
        }
        model.setExpiredTime(lostFound.getExpirationDateTime());

        return model;
    }
}
