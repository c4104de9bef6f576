/*
 * Pairs login by auth type with logout, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface SessionCallback extends UseCaseCallbacks<Boolean> {
    void login(String authType);
    void logout();
}
