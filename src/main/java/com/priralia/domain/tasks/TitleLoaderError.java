package com.priralia.domain.tasks;

final class TitleLoaderError implements rx.b.b_2 {
    private final TitleLoader loader;

    private TitleLoaderError(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.b.b_2 create(TitleLoader titleLoader) {
        return new TitleLoaderError(titleLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
