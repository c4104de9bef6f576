package com.priralia.domain.tasks;

final class TitleLoaderSuccess implements rx.b.b_2 {
    private final TitleLoader loader;

    private TitleLoaderSuccess(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.b.b_2 create(TitleLoader titleLoader) {
        return new TitleLoaderSuccess(titleLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.translateText((String) obj);
    }
}
