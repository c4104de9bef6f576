/*
 * Declares blocking a user by id, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface BlockCallback extends UseCaseCallbacks<Boolean> {
    void blockUser(String userId);
}
