/*
 * Deferred factory for FloatLoader that calls createSource only when the chain is subscribed, so
 * the token is read at that point and not earlier.
 */
package com.priralia.domain.tasks;

final class FloatLoaderSource implements rx.functions.Func0 {
    private final FloatLoader loader;

    private FloatLoaderSource(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.functions.Func0 create(FloatLoader floatLoader) {
        return new FloatLoaderSource(floatLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
