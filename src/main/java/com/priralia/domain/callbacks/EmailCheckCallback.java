/*
 * Declares checking an email address, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface EmailCheckCallback extends UseCaseCallbacks<Boolean> {
    void checkEmail(String emailAddress);
}
