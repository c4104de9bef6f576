/*
 * Holds one result listener and one error listener and forwards each result or error to them.
 * Subclasses call onResult and onError from their reactive chains, and setting a listener replaces
 * the previous one.
 */
package com.priralia.domain.usecase.base;

import com.priralia.domain.listener.ErrorCallback;
import com.priralia.domain.listener.ResultCallback;

public abstract class BaseUseCase<Result> implements UseCaseCallbacks<Result>{

    private ErrorCallback errorListener;
    private ResultCallback<Result> resultListener;

    @Override
    public void setResultListener(ResultCallback<Result> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void setErrorListener(ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * With no error listener the error is dropped, and no stack trace is printed.
     */
    public void onError(Throwable e) {
        if (errorListener != null) {
            e.printStackTrace();
            errorListener.onError(e);
        }

    }
    /**
     * Results are dropped while no listener is set, so the listener must be attached before the
     * work finishes.
     */
    public void onResult(Result result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }
}
