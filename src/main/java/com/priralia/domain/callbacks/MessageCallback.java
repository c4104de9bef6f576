/*
 * Declares sending a text message about a PinViewModel, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.PinViewModel;

public interface MessageCallback extends UseCaseCallbacks<Boolean> {
    void sendMessage(PinViewModel pin, String message);
}
