/*
 * Declares deleting a pin by tag, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface DeletePinCallback extends UseCaseCallbacks<Boolean> {
    void deletePin(String tag);
}
