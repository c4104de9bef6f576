package com.priralia.domain.tasks;

final class FloatLoaderQuery implements rx.b.d_2 {
    private final FloatLoader loader;
    private final String query;
    private final float value;

    private FloatLoaderQuery(FloatLoader floatLoader, String str, float f) {
        this.loader = floatLoader;
        this.query = str;
        this.value = f;
    }

    public static rx.b.d_2 create(FloatLoader floatLoader, String str, float f) {
        return new FloatLoaderQuery(floatLoader, str, f);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.query, this.value, (String) obj);
    }
}
