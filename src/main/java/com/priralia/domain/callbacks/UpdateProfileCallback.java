/*
 * Declares updating a profile from six strings, business id through summary, within Boolean-typed
 * UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface UpdateProfileCallback extends UseCaseCallbacks<Boolean> {
    void updateProfile(String businessId, String description, String image, String userName, String email, String summary);
}
