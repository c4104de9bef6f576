package com.priralia.domain.tasks;

/**
 * Receives the boolean result of a task, or its error.
 */
interface ResultCallback {
    /**
     * Called when the task fails, in place of a result.
     */
    void onError(Throwable error);

    void onResult(Boolean result);
}
