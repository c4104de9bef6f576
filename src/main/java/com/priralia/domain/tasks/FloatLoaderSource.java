package com.priralia.domain.tasks;

final class FloatLoaderSource implements rx.b.c_2 {
    private final FloatLoader loader;

    private FloatLoaderSource(FloatLoader floatLoader) {
        this.loader = floatLoader;
    }

    public static rx.b.c_2 create(FloatLoader floatLoader) {
        return new FloatLoaderSource(floatLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
