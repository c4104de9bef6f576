package com.priralia.sdk.converter;

/**
 * Converts a source object into a target object.
 */
public interface Converter<S, T> {

    T convert(S source);

    default T map(S source) {
        return convert(source);
    }
}
