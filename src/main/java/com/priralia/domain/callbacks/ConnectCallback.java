/*
 * Declares a connect action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ConnectCallback extends UseCaseCallbacks<Boolean> {
    void connect();
}
