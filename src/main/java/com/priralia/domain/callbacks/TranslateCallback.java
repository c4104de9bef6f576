/*
 * Declares translating a text buffer, with String-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface TranslateCallback extends UseCaseCallbacks<String> {
    void translateText(String buffer);
}
