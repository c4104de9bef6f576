/*
 * Adapts FileListLoader's error path to an RxJava Action1: any Throwable raised while caching or
 * uploading any file in the batch is cast and forwarded to onError.
 */
package com.priralia.domain.tasks;

final class FileListError implements rx.functions.Action1 {
    private final FileListLoader loader;

    private FileListError(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.functions.Action1 create(FileListLoader fileListLoader) {
        return new FileListError(fileListLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
