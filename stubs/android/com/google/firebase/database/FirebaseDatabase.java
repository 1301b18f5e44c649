// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process, listeners called synchronously.
package com.google.firebase.database;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private final List<Listening> listenings = new ArrayList<>();
    private Object root;
    private long lastPushTime;
    private long pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        // Any URL's path is used here; Firebase throws when the URL is not this database's.
        return getReference().child(URI.create(url).getPath());
    }

    Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Replaces the value at path (null removes it) without telling listeners; nodes are never changed in place. */
    void put(String path, Object value) {
        root = put(root, keys(path), 0, convert(value));
    }

    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        // Children sort as plain strings here; Firebase puts integer keys first in numeric order,
        // so "10" follows "9" there.
        Map<String, Object> map = new TreeMap<>();
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) map.remove(keys[i]); else map.put(keys[i], child);
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }

    private static Object convert(Object value) {
        // Non-map values are stored as given; Firebase turns custom objects into maps of their
        // properties.
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            Object child = convert(e.getValue());
            if (child != null) map.put(String.valueOf(e.getKey()), child);
        }
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }

    static String[] keys(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    String pushKey() {
        long time = Math.max(System.currentTimeMillis(), lastPushTime);
        lastPushTime = time;
        long count = ++pushCount;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, time /= 64) key[i] = PUSH_CHARS.charAt((int) (time % 64));
        // The last twelve characters count pushes here; Firebase fills them randomly, incrementing
        // only within one millisecond.
        for (int i = 19; i >= 8; i--, count /= 64) key[i] = PUSH_CHARS.charAt((int) (count % 64));
        return new String(key);
    }

    void listen(String path, Object listener) {
        Listening l = new Listening(path, listener);
        listenings.add(l);
        dispatch(l, true);
    }

    void unlisten(Object listener) {
        listenings.removeIf(l -> l.listener == listener);
    }

    void notifyListeners() {
        for (Listening l : new ArrayList<>(listenings)) dispatch(l, false);
    }

    private void dispatch(Listening l, boolean first) {
        Object before = l.last;
        Object now = read(l.path);
        if (!first && Objects.equals(before, now)) return;
        l.last = now;
        String[] keys = keys(l.path);
        if (l.listener instanceof ValueEventListener) {
            ((ValueEventListener) l.listener).onDataChange(new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], now));
            return;
        }
        ChildEventListener c = (ChildEventListener) l.listener;
        Map<String, Object> old = children(before);
        Map<String, Object> current = children(now);
        String previous = null;
        for (Map.Entry<String, Object> e : current.entrySet()) {
            if (!old.containsKey(e.getKey())) c.onChildAdded(new DataSnapshot(e.getKey(), e.getValue()), previous);
            else if (!e.getValue().equals(old.get(e.getKey()))) c.onChildChanged(new DataSnapshot(e.getKey(), e.getValue()), previous);
            previous = e.getKey();
        }
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!current.containsKey(e.getKey())) c.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
        }
    }

    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    private static final class Listening {
        final String path;
        final Object listener;
        Object last;

        Listening(String path, Object listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
