/*
 * Declares registering with a login and a password, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface RegisterCallback extends UseCaseCallbacks<Boolean> {
    void register(String login, String password);
}
