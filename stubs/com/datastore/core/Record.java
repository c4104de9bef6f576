// Stand-in for the local document store's record (com.datastore.core.Record, seen obfuscated as com.a.a.h):
// one value of type T kept under an id in a bucket.
package com.datastore.core;

public class Record<T> {

    private final String bucket;
    private final String id;
    private final T value;

    public Record(String bucket, String id, T value) {
        this.bucket = bucket;
        this.id = id;
        this.value = value;
    }

    public String getBucket() {
        return bucket;
    }

    public String getId() {
        return id;
    }

    public T getValue() {
        return value;
    }
}
