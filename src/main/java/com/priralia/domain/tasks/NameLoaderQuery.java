package com.priralia.domain.tasks;

final class NameLoaderQuery implements rx.b.d_2 {
    private final NameLoader loader;
    private final String query;

    private NameLoaderQuery(NameLoader nameLoader, String str) {
        this.loader = nameLoader;
        this.query = str;
    }

    public static rx.b.d_2 create(NameLoader nameLoader, String str) {
        return new NameLoaderQuery(nameLoader, str);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.query, (String) obj);
    }
}
