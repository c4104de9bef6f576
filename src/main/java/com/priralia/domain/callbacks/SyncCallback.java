/*
 * Declares syncing pins from lists of created and removed AddressViewModel, within Boolean-typed
 * UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public interface SyncCallback extends UseCaseCallbacks<Boolean> {
    void syncPins(List<AddressViewModel> createdPins, List<AddressViewModel> removedPins);
}
