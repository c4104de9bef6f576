/*
 * Declares requesting a code for a uri, with String-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface CodeCallback extends UseCaseCallbacks<String> {
    void requestCode(String uri);
}
