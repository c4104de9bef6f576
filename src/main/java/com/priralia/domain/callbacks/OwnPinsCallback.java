/*
 * Declares loading own pins, with UseCaseCallbacks typed to a List of ViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.model.ViewModel;

import java.util.List;

public interface OwnPinsCallback extends UseCaseCallbacks<List<ViewModel>> {
    void loadOwnPins();
}
