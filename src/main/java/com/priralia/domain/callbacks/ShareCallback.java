/*
 * Declares sharing a link from a URL, with String-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ShareCallback extends UseCaseCallbacks<String> {
    void shareLink(String urlToShorten);
}
