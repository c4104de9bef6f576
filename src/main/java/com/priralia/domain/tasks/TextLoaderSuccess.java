package com.priralia.domain.tasks;

final class TextLoaderSuccess implements rx.b.b_2 {
    private final TextLoader loader;

    private TextLoaderSuccess(TextLoader textLoader) {
        this.loader = textLoader;
    }

    public static rx.b.b_2 create(TextLoader textLoader) {
        return new TextLoaderSuccess(textLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.save((String) obj);
    }
}
