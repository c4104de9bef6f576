/*
 * Declares a refresh action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface RefreshCallback extends UseCaseCallbacks<Boolean> {
    void refresh();
}
