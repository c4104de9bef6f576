/*
 * Declares shortening a URL from text, with String-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ShortUrlCallback extends UseCaseCallbacks<String> {
    void shortenUrl(String immediateText);
}
