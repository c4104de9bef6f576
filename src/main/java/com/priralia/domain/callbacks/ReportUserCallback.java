/*
 * Declares reporting a user by id, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ReportUserCallback extends UseCaseCallbacks<Boolean> {
    void reportUser(String userId);
}
