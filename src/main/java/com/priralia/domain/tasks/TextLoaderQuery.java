package com.priralia.domain.tasks;

final class TextLoaderQuery implements rx.b.d_2 {
    private final TextLoader loader;
    private final String query;

    private TextLoaderQuery(TextLoader textLoader, String str) {
        this.loader = textLoader;
        this.query = str;
    }

    public static rx.b.d_2 create(TextLoader textLoader, String str) {
        return new TextLoaderQuery(textLoader, str);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
