/*
 * Declares starting sign-in from an Activity, within Boolean-typed UseCaseCallbacks.
 */
package com.priralia.domain.callbacks;

import android.app.Activity;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface SignInCallback extends UseCaseCallbacks<Boolean> {
    void startSignIn(Activity mainActivity);
}
