package com.priralia.domain.tasks;

final class FloatLoaderSuccess implements rx.b.b_2 {
    private final FloatLoader loader;

    private FloatLoaderSuccess(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.b.b_2 create(FloatLoader floatLoader) {
        return new FloatLoaderSuccess(floatLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onResult((Float) obj);
    }
}
