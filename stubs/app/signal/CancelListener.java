// Stand-in for a library cancellation listener (invented name); no job of the app reaches it.
package app.signal;

public interface CancelListener {
    void onCancel();
}
