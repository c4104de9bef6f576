/*
 * Declares switching a notification on or off for a tag, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface NotifyCallback extends UseCaseCallbacks<Boolean> {
    void setNotification(boolean checked, String tag);
}
