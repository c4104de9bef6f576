/*
 * Declares casting an integer vote on a pin by id, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface VoteCallback extends UseCaseCallbacks<Boolean> {
    void castVote(String pinId, int vote);
}
