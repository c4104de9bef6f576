/*
 * Declares an archivePin action, within UseCaseCallbacks typed to Boolean.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ArchiveCallback extends UseCaseCallbacks<Boolean> {
    void archivePin();
}
