package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface FollowCallback extends UseCaseCallbacks<Boolean> {
    void follow(String userId);
}
