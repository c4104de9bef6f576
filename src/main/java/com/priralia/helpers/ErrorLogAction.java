package com.priralia.helpers;

import com.priralia.sdk.utils.ErrorReporter;

import rx.b.b_2;

final class ErrorLogAction implements b_2 {

    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object throwable) {
        ErrorReporter.report((Throwable) throwable);
    }
}
