/*
 * Deferred factory that turns the captured file list into an Observable only when the chain is
 * subscribed, on the io scheduler.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class FileListSource implements rx.functions.Func0 {
    private final List files;

    private FileListSource(List list) {
        this.files = list;
    }

    public static rx.functions.Func0 create(List list) {
        return new FileListSource(list);
    }

    @Override
    public Object call() {
        return FileListLoader.sourceOf(this.files);
    }
}
