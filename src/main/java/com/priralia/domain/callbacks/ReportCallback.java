/*
 * Declares reporting a pin by id with an integer reason, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ReportCallback extends UseCaseCallbacks<Boolean> {
    void submitReport(String pinId, int reason);
}
