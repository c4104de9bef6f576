/*
 * Declares an unsubscribe action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface UnsubscribeCallback extends UseCaseCallbacks<Boolean> {
    void unsubscribe();
}
