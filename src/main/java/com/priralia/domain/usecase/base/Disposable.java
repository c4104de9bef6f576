/*
 * Declares a single release hook for objects that hold work that can be cancelled.
 */
package com.priralia.domain.usecase.base;

public interface Disposable {
    void dispose();
}
