/*
 * Declares changing a password from old to new, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface PasswordChangeCallback extends UseCaseCallbacks<Boolean> {
    void changePassword(String oldPassword, String newPassword);
}
