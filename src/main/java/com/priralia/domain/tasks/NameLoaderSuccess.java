package com.priralia.domain.tasks;

final class NameLoaderSuccess implements rx.b.b_2 {
    private final NameLoader loader;

    private NameLoaderSuccess(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.b.b_2 create(NameLoader nameLoader) {
        return new NameLoaderSuccess(nameLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.shortenUrl((String) obj);
    }
}
