/*
 * Declares rating a pin by id with an integer vote, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface RatingCallback extends UseCaseCallbacks<Boolean> {
    void ratePin(String pinId, int vote);
}
