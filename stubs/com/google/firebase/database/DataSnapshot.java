// Stand-in for Firebase Realtime Database (no server): the value at a path when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(valueAt(mValue, append(new ArrayList<>(), path)));
    }

    /** The leaf's value, the children as a Map, or null where nothing is stored. */
    public Object getValue() {
        return mValue;
    }

    static List<String> append(List<String> path, String pathString) {
        List<String> result = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                result.add(key);
            }
        }
        return result;
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }
}
