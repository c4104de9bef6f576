/*
 * Declares a rename action on an AddressViewModel, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface AddressRenameCallback extends UseCaseCallbacks<Boolean> {
    void rename(AddressViewModel address);
}
