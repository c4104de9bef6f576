package com.priralia.domain.tasks;

final class TextLoaderError implements rx.b.b_2 {
    private final TextLoader loader;

    private TextLoaderError(TextLoader textLoader) {
        this.loader = textLoader;
    }

    public static rx.b.b_2 create(TextLoader textLoader) {
        return new TextLoaderError(textLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
