// Stand-in for Firebase Realtime Database's setValue runnable (firebase-database, not served): writes the node through the in-process database and settles the pair's listener.
package runnables;

import com.google.firebase.database.DatabaseReference;

import dbmodel.Node;
import dbutil.Pair;
import dbutil.TaskSourceListener;

public final class DispatchRunnable implements Runnable {
    public final DatabaseReference ref;
    public final Node node;
    public final Pair pair;
    public final int kind;
    public final boolean merge;

    public DispatchRunnable(DatabaseReference ref, Node node, Pair pair, int kind, boolean merge) {
        this.ref = ref;
        this.node = node;
        this.pair = pair;
        this.kind = kind;
        this.merge = merge;
    }

    @Override
    public void run() {
        TaskSourceListener listener = (TaskSourceListener) pair.second;
        ref.setValue(node.getValue()).addOnCompleteListener(task -> listener.onComplete(task.isSuccessful() ? null : task.getException()));
    }
}
