/*
 * Declares a subscribe action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface SubscribeCallback extends UseCaseCallbacks<Boolean> {
    void subscribe();
}
