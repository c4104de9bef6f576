/*
 * Declares a logoutUser action, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface LogoutCallback extends UseCaseCallbacks<Boolean> {
    void logoutUser();
}
