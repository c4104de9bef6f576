/*
 * A shared, stateless error callback used as loadNearbyPins' error handler: its single instance
 * casts each received object to Throwable and passes it to ErrorReporter.report.
 */
package com.priralia.helpers;

import com.priralia.sdk.utils.ErrorReporter;

import rx.functions.Action1;

final class ErrorLogAction implements Action1 {

    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ErrorReporter.report((Throwable) throwable);
    }
}
