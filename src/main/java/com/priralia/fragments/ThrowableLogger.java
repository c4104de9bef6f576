package com.priralia.fragments;

import com.priralia.sdk.util.ErrorReporter;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

final class ThrowableLogger implements Action1 {
    private static final ThrowableLogger LAMBDA$1 = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static Action1 lambdaFactory$() {
        return LAMBDA$1;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object paramObject) {
        ErrorReporter.report((Throwable) paramObject);
    }
}
