/*
 * Builds a map pin of category USER from a search-response User, always visible, with the mood as
 * description, the first image token and the parsed last known location.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.search.User;

public class UserPinMapper implements Converter<User, PinViewModel> {
    @Override
    public PinViewModel convert(User source) {
        PinViewModel pin = new PinViewModel();
        pin.setCategory(PinViewModel.Category.USER);
        pin.setDescription(source.getMood());
        pin.setId(String.valueOf(source.getId()));
        pin.setVisible(true);
        pin.setName(source.getName());
        pin.setImage(DataUtils.firstToken(source.getImgPath()));
        pin.setLocation(DataUtils.parseLocation(source.getLastKnownLocation()));
        // The pin's user name is filled from the source's business name, not its personal name.
        pin.setUserName(source.getBusinessName());
        // The business-user flag is the inverse of the source's personal flag.
        pin.setBusinessUser(!source.isPersonal());
        return pin;
    }
}
