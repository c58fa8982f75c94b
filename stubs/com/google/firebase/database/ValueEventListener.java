// Stand-in for Firebase Realtime Database (ValueEventListener): told the value at a path when it is attached and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
