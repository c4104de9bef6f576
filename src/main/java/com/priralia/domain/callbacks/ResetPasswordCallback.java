/*
 * Declares resetting a password for an email address, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ResetPasswordCallback extends UseCaseCallbacks<Boolean> {
    void resetPassword(String emailAddress, String password);
}
