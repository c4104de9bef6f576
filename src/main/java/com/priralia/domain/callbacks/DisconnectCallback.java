/*
 * Declares a disconnect action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface DisconnectCallback extends UseCaseCallbacks<Boolean> {
    void disconnect();
}
