// Stand-in for Firebase Realtime Database (no server): told of a path's value, or of a cancel.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
