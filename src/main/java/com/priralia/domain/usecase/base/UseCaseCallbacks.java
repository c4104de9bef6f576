/*
 * Declares the listener setters every use case offers, plus dispose from Disposable, for
 * registering where results and errors go.
 */
package com.priralia.domain.usecase.base;

import com.priralia.domain.listener.ErrorCallback;
import com.priralia.domain.listener.ResultCallback;

public interface UseCaseCallbacks<Result> extends Disposable  {
    void setResultListener(ResultCallback<Result> resultListener);
    void setErrorListener(ErrorCallback errorListener);
}
