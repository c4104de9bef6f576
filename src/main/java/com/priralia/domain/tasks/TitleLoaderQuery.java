package com.priralia.domain.tasks;

final class TitleLoaderQuery implements rx.b.d_2 {
    private final TitleLoader loader;
    private final String query;

    private TitleLoaderQuery(TitleLoader titleLoader, String str) {
        this.loader = titleLoader;
        this.query = str;
    }

    public static rx.b.d_2 create(TitleLoader titleLoader, String str) {
        return new TitleLoaderQuery(titleLoader, str);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
