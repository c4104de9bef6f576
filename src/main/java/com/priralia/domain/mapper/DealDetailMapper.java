package com.priralia.domain.mapper;

import com.priralia.mvp.viewmodels.forms.PostFormViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;

public class DealDetailMapper implements Converter<DealDetailResponse, PostFormViewModel> {

    @Override
    public PostFormViewModel convert(DealDetailResponse deal) {
        PostFormViewModel form = new PostFormViewModel();
        form.setTitle(deal.getTitle());
        form.setTitle(String.valueOf(deal.getId()));
        form.setDescription(DataUtils.firstToken(deal.getDescription()));
        form.setReward(deal.getReward());
        form.setActive(deal.isActive());
        return form;
    }
}
