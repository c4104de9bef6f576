/*
 * Deferred factory for TextLoader that calls createSource at subscription time, so the token is
 * read when the chain starts.
 */
package com.priralia.domain.tasks;

final class TextLoaderSource implements rx.functions.Func0 {
    private final TextLoader loader;

    private TextLoaderSource(TextLoader textLoader) {
        this.loader = textLoader;
    }

    public static rx.functions.Func0 create(TextLoader textLoader) {
        return new TextLoaderSource(textLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
