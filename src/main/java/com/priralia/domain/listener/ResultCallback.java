package com.priralia.domain.listener;

/**
 * Callback for communicating a result
 */
public interface ResultCallback<T> {

    /**
     * Called with the value the operation produced.
     */
    void onResult(T result);

}
