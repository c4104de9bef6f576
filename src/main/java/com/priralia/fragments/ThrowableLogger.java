/*
 * Sends any throwable from an Rx stream to ErrorReporter through an untyped Action1.
 */
package com.priralia.fragments;

import com.priralia.sdk.utils.ErrorReporter;

import rx.functions.Action1;


final class ThrowableLogger implements Action1 {
    /**
     * A single shared instance is enough because the action holds no state, so lambdaFactory$
     * always returns this one object.
     */
    private static final ThrowableLogger LAMBDA$1 = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static Action1 lambdaFactory$() {
        return LAMBDA$1;
    }

    @Override
    public void call(Object paramObject) {
        // The value is cast to Throwable, so passing anything else throws ClassCastException.
        ErrorReporter.report((Throwable) paramObject);
    }
}
