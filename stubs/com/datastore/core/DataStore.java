// Stand-in for the local document store (com.datastore.core.DataStore, seen obfuscated as com.a.a.g with the factory
// g.a(Context)): keeps records as JSON (Gson), one file per bucket under the app's files directory.
package com.datastore.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataStore {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<String, DataStore> instances = new HashMap<>();

    private final File directory;
    private final Gson gson = new Gson();

    private DataStore(File directory) {
        this.directory = directory;
    }

    public static DataStore with(Context context) {
        File directory = new File(context.getApplicationContext().getFilesDir(), "datastore");
        synchronized (instances) {
            DataStore store = instances.get(directory.getAbsolutePath());
            if (store == null) {
                store = new DataStore(directory);
                instances.put(directory.getAbsolutePath(), store);
            }
            return store;
        }
    }

    public synchronized <T> void save(Record<T> record) {
        JsonObject bucket = read(record.getBucket());
        bucket.remove(record.getId());
        bucket.add(record.getId(), gson.toJsonTree(record.getValue()));
        write(record.getBucket(), bucket);
    }

    public synchronized <T> Record<T> get(String bucket, String id, Class<T> type) {
        JsonElement value = read(bucket).get(id);
        return value == null ? null : new Record<>(bucket, id, gson.fromJson(value, type));
    }

    public synchronized <T> List<Record<T>> getAll(String bucket, Class<T> type) {
        List<Record<T>> records = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : read(bucket).entrySet()) {
            records.add(new Record<>(bucket, entry.getKey(), gson.fromJson(entry.getValue(), type)));
        }
        return records;
    }

    public <T> void retrieve(String bucket, Class<T> type, RecordListCallback<T> callback) {
        callback.onRecords(getAll(bucket, type));
    }

    public synchronized void delete(String bucket, String id) {
        JsonObject content = read(bucket);
        if (content.remove(id) != null) {
            write(bucket, content);
        }
    }

    public synchronized void deleteBucket(String bucket) {
        File file = fileOf(bucket);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Cannot delete " + file);
        }
    }

    private File fileOf(String bucket) {
        try {
            return new File(directory, URLEncoder.encode(bucket, "UTF-8") + ".json");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject read(String bucket) {
        File file = fileOf(bucket);
        if (!file.exists()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private void write(String bucket, JsonObject content) {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create " + directory);
        }
        File file = fileOf(bucket);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            gson.toJson(content, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
