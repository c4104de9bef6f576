/*
 * Flattens a search response into one list of pin view models, with every deal converted first and
 * then every lost-and-found record, so deals always come before lost-and-found entries. Each
 * record goes through its own private helper, which builds a fresh model and copies title,
 * description, image, poster and a formatted start time.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.util.DateFormatter;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.network.priralia.response.search.LostFound;
import com.priralia.sdk.network.priralia.response.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PinListMapper2 implements Converter<SearchResult, List<SearchViewModel>> {
    @Override
    public List<SearchViewModel> convert(SearchResult source) {
        List<SearchViewModel> models = new ArrayList<>();
        for (Deal deal : source.getDeals()) {
            models.add(mapOwnedPin(deal));
        }
        for (LostFound lostFound : source.getLostFounds()) {
            models.add(mapFoundLostPin(lostFound));
        }
        return models;
    }

    private SearchViewModel mapOwnedPin(Deal deal) {
        SearchViewModel pin = new SearchViewModel();
        pin.setTitle(deal.getTitle());
        // The category is DEAL_PROMO when DataUtils.isWithinRange returns true for the start and
        // expiration date-times, otherwise DEAL.
        pin.setCategory(DataUtils.isWithinRange(deal.getStartDateTime(), deal.getExpirationDateTime()) ? PinViewModel.Category.DEAL_PROMO : PinViewModel.Category.DEAL);
        // If the start date-time fails to parse or format, the exception is swallowed and the
        // start time stays unset, while the remaining fields are still copied.
        try {
            pin.setStartTime(DateFormatter.format(DateFormatter.parse(deal.getStartDateTime()), true));
        } catch (Exception ignored) {
        }
        pin.setId(String.valueOf(deal.getDealId()));
        pin.setImage(DataUtils.extractImagePath(deal.getImages()));
        pin.setDescription(deal.getDescription());
        pin.setUserName(deal.getUserName());
        pin.setBusinessName(deal.getBusinessName());
        pin.setPostedBy(deal.getUserName());

        return pin;
    }

    private SearchViewModel mapFoundLostPin(LostFound lostFound) {
        SearchViewModel pin = new SearchViewModel();
        // An id of -1 means the lost-found id is absent, so the record id is used instead; for
        // example, lostFoundId -1 and recordId 57 give the id "57".
        pin.setId(String.valueOf(lostFound.getLostFoundId() == -1 ? lostFound.getRecordId() : lostFound.getLostFoundId()));
        pin.setTitle(lostFound.getTitle());
        // The type uses the same -1 fallback (typeId, else type); a value of 2 yields FOUND and
        // any other value yields LOST.
        PinViewModel.Category category = (lostFound.getTypeId() == -1 ? lostFound.getType() : lostFound.getTypeId()) == 2 ? PinViewModel.Category.FOUND : PinViewModel.Category.LOST;
        try {
            pin.setStartTime(DateFormatter.format(DateFormatter.parse(lostFound.getCreatedDateTime()), true));
        } catch (Exception ignored) {
        }
        pin.setCategory(category);
        pin.setDescription(lostFound.getDescription());
        pin.setImage(DataUtils.firstToken(lostFound.getImages()));
        pin.setPostedBy(lostFound.getUserName());
        return pin;
    }
}
