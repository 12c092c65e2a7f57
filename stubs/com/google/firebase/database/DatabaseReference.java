// Stand-in for Firebase Realtime Database (no server): a path in the stand-in's tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase mDatabase;
    private final List<String> mPath;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        mDatabase = database;
        mPath = path;
    }

    /**
     * Keys go unchecked here; Firebase throws DatabaseException for keys that hold '.', '#', '$',
     * '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(mDatabase, DataSnapshot.append(mPath, pathString));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.addListener(mPath, listener);
        return listener;
    }

    /** The write that the database's owner makes from its console or another client. */
    public void setValue(Object value) {
        mDatabase.setValue(mPath, value);
    }
}
