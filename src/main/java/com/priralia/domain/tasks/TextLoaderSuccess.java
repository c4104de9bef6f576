/*
 * Success callback for TextLoader that casts the returned value to String and passes it to save,
 * which updates the stored user before calling onResult.
 */
package com.priralia.domain.tasks;

final class TextLoaderSuccess implements rx.functions.Action1 {
    private final TextLoader loader;

    private TextLoaderSuccess(TextLoader textLoader) {
        this.loader = textLoader;
    }

    public static rx.functions.Action1 create(TextLoader textLoader) {
        return new TextLoaderSuccess(textLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.save((String) obj);
    }
}
