package com.priralia.domain.listener;

/**
 * Callback for communicating an error
 */
public interface ErrorCallback {

    /**
     * Called with the throwable that made the operation fail.
     */
    void onError(Throwable error);

}
