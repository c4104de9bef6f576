/*
 * Use case that claims a business by id, with a Boolean result.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface BusinessClaimCallback extends UseCaseCallbacks<Boolean> {
    void claim(String businessId);
}
