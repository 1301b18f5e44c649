// Stand-in for Firebase Realtime Database's snapshot (not served here): a key and an immutable value of the in-memory tree.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String[] keys = FirebaseDatabase.keys(path);
        for (String k : keys) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return new DataSnapshot(keys.length == 0 ? key : keys[keys.length - 1], node);
    }

    @androidx.annotation.Nullable
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}
