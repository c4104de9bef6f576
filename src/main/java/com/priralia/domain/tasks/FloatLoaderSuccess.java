/*
 * Success callback for FloatLoader that casts the emitted value to Float and passes it to onResult
 * on the main thread.
 */
package com.priralia.domain.tasks;

final class FloatLoaderSuccess implements rx.functions.Action1 {
    private final FloatLoader loader;

    private FloatLoaderSuccess(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.functions.Action1 create(FloatLoader floatLoader) {
        return new FloatLoaderSuccess(floatLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((Float) obj);
    }
}
