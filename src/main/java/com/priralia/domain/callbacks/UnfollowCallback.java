/*
 * Declares unfollowing a user by id, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface UnfollowCallback extends UseCaseCallbacks<Boolean> {
    void unfollow(String userId);
}
