// Stand-in for the local document store's retrieval callback (com.datastore.core.RecordListCallback, seen obfuscated
// as com.a.a.l): receives the records read from a bucket.
package com.datastore.core;

import java.util.List;

public interface RecordListCallback<T> {

    void onRecords(List<Record<T>> records);
}
