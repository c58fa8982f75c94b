// Stand-in for Firebase Realtime Database (DatabaseReference): a path in the in-process FirebaseDatabase tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(database.nextPushId());
    }

    /** Query.getPath() in Firebase: read by the push that ClickActionListener kind 1 inlines. */
    public dbcore.Path getPath() {
        return new dbcore.Path(path);
    }

    /** Query.getRepo() in Firebase: its clock and run queue, used by ClickActionListener kind 1. */
    public dbcore.Repo getRepo() {
        return dbcore.Repo.INSTANCE;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // The task completes on a later main-looper turn with no server round trip, so it never
        // fails here, unlike Firebase, where a refused write fails it.
        return database.write(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
