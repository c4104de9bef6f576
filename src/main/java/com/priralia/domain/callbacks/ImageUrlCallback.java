/*
 * Declares resolving an image URL from a base64 string, String-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ImageUrlCallback extends UseCaseCallbacks<String> {
    void resolveImageUrl(String base64);
}
