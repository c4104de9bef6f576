/*
 * Declares a delete action on an AddressViewModel, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface AddressDeleteCallback extends UseCaseCallbacks<Boolean> {
    void delete(AddressViewModel address);
}
