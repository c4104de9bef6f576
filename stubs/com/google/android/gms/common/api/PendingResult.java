// Stand-in for Google Play services' PendingResult: the answer of an API call; the stand-in APIs answer at once,
// and a callback set on it is called on the main thread, as with the real client.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public abstract R await(long time, TimeUnit units);

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    /** Stand-in only: a PendingResult holding an answer already computed. */
    public static <R extends Result> PendingResult<R> of(final R result) {
        return new PendingResult<R>() {
            private boolean consumed;

            @Override
            public R await(long time, TimeUnit units) {
                consume();
                return result;
            }

            @Override
            public void setResultCallback(final ResultCallback<? super R> callback) {
                consume();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }

            private void consume() {
                if (consumed) {
                    throw new IllegalStateException("Result has already been consumed.");
                }
                consumed = true;
            }
        };
    }
}
