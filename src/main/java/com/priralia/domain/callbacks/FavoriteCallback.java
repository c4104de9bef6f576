package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface FavoriteCallback extends UseCaseCallbacks<Boolean> {
    void select(AddressViewModel address);
}
