// Stand-in for Firebase Realtime Database (no server): one database per process, a tree of values
// loaded, when first asked for, from the JSON file that the system property firebase.database names.
// A listener gets its path's value when it is added and after each write at, under or above that
// path, on the main thread. If the file can't be read, each listener is cancelled instead.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase sInstance;

    // Nested maps with leaf values; a write replaces the maps on its path, so snapshots stay as taken.
    private Object mRoot;
    private DatabaseError mError;
    private final List<Map.Entry<List<String>, ValueEventListener>> mListeners = new ArrayList<>();

    /**
     * No FirebaseApp is needed here, while Firebase's getInstance throws IllegalStateException
     * when no default FirebaseApp has been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase(System.getProperty("firebase.database"));
        }
        return sInstance;
    }

    private FirebaseDatabase(String file) {
        try {
            mRoot = toTree(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            mError = new DatabaseError("cannot read " + file + ": " + e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        if (mError != null) {
            DatabaseError error = mError;
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return;
        }
        mListeners.add(new SimpleEntry<>(path, listener));
        deliver(path, listener);
    }

    synchronized void setValue(List<String> path, Object value) {
        mRoot = with(mRoot, path, 0, value);
        for (Map.Entry<List<String>, ValueEventListener> entry : mListeners) {
            List<String> listened = entry.getKey();
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                deliver(listened, entry.getValue());
            }
        }
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(DataSnapshot.valueAt(mRoot, path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Only objects become maps here. JSON arrays stay JSONArray, integers stay Integer and null
     * stays JSONObject.NULL, where Firebase gives a List, a Long and no entry at all.
     */
    private static Object toTree(Object json) throws JSONException {
        if (!(json instanceof JSONObject)) {
            return json;
        }
        JSONObject object = (JSONObject) json;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toTree(object.get(key)));
        }
        return map;
    }
}
