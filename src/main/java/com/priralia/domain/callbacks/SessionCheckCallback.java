/*
 * Pairs checking and clearing a session, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface SessionCheckCallback extends UseCaseCallbacks<Boolean> {
	void checkSession();
	void clearSession();
}
