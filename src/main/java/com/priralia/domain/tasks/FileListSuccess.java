/*
 * Success callback for FileListLoader that receives the single list built by toList, holding one
 * string per input file, and passes it to onResult on the main thread.
 */
package com.priralia.domain.tasks;

import java.util.List;

final class FileListSuccess implements rx.functions.Action1 {
    private final FileListLoader loader;

    private FileListSuccess(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.functions.Action1 create(FileListLoader fileListLoader) {
        return new FileListSuccess(fileListLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((List) obj);
    }
}
