/*
 * Adapts FloatLoader's error path to an RxJava Action1, casting the failure to Throwable and
 * routing it through the loader's handleError, which calls onError.
 */
package com.priralia.domain.tasks;

final class FloatLoaderError implements rx.functions.Action1 {
    private final FloatLoader loader;

    private FloatLoaderError(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.functions.Action1 create(FloatLoader floatLoader) {
        return new FloatLoaderError(floatLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.handleError((Throwable) obj);
    }
}
