/*
 * Map step for FloatLoader that holds the caller's string and float and, given the emitted token,
 * calls fetch(query, value, token), returning the API's Float as the next emission.
 */
package com.priralia.domain.tasks;

final class FloatLoaderQuery implements rx.functions.Func1 {
    private final FloatLoader loader;
    private final String query;
    private final float value;

    private FloatLoaderQuery(FloatLoader floatLoader, String str, float f) {
        this.loader = floatLoader;
        this.query = str;
        this.value = f;
    }

    public static rx.functions.Func1 create(FloatLoader floatLoader, String str, float f) {
        return new FloatLoaderQuery(floatLoader, str, f);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.fetch(this.query, this.value, (String) obj);
    }
}
