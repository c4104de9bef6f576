/*
 * Flattens a search result into one list of pin view models, with deals first and lost-and-found
 * posts after. Each kind is mapped by its own mapper and kept in the order the result gives. Both
 * lists in the result must be non-null.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.network.priralia.response.search.LostFound;
import com.priralia.sdk.network.priralia.response.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PinListMapper implements Converter<SearchResult, List<PinViewModel>> {

    /**
     * Used for deal hits; it also decides whether each deal counts as promoted.
     */
    private PinResponseMapper dealMapper;
    private LostFoundMapper lostFoundMapper;

    public PinListMapper(PinResponseMapper dealMapper, LostFoundMapper lostFoundMapper, UserPinMapper userMapper) {
        this.dealMapper = dealMapper;
        this.lostFoundMapper = lostFoundMapper;
    }

    @Override
    public List<PinViewModel> convert(SearchResult result) {
        List<PinViewModel> list = new ArrayList<>();

        for (Deal deal : result.getDeals()) {
            list.add(dealMapper.convert(deal));
        }

        for (LostFound lostFound : result.getLostFounds()) {
            list.add(lostFoundMapper.convert(lostFound));
        }
        return list;
    }
}
