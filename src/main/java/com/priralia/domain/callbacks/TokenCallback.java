/*
 * Declares requesting a token from an auth code, String-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface TokenCallback extends UseCaseCallbacks<String> {
    void requestToken(String authCode);
}
