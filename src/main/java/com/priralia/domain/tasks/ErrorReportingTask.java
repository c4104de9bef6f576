package com.priralia.domain.tasks;

/**
 * A task that reports its errors.
 */
interface ErrorReportingTask {
    /**
     * Called with any failure of the task's work.
     */
    void onError(Throwable error);
}
