package com.priralia.domain.tasks;

final class FloatLoaderError implements rx.b.b_2 {
    private final FloatLoader loader;

    private FloatLoaderError(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.b.b_2 create(FloatLoader floatLoader) {
        return new FloatLoaderError(floatLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.handleError((Throwable) obj);
    }
}
