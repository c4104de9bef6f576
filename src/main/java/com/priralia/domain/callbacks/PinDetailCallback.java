/*
 * Declares updating an AddressViewModel, with UseCaseCallbacks typed to AddressViewModel as well.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface PinDetailCallback extends UseCaseCallbacks<AddressViewModel> {
    void updateAddress(AddressViewModel pin);
}
