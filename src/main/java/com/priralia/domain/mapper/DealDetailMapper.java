/*
 * Maps a deal detail response onto a follower view model. The deal id becomes the user id, the
 * first token of the description becomes the avatar, the reward becomes the name, and the active
 * flag carries over.
 */
package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.forms.FollowerViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;

public class DealDetailMapper implements Converter<DealDetailResponse, FollowerViewModel> {

    @Override
    public FollowerViewModel convert(DealDetailResponse deal) {
        FollowerViewModel form = new FollowerViewModel();
        form.setUserId(deal.getTitle());
        form.setUserId(String.valueOf(deal.getId()));
        form.setAvatar(DataUtils.firstToken(deal.getDescription()));
        form.setName(deal.getReward());
        form.setActive(deal.isActive());
        return form;
    }
}
