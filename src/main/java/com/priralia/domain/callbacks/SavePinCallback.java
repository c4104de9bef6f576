package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface SavePinCallback extends UseCaseCallbacks<Boolean> {
    void delete(AddressViewModel pin);
}
