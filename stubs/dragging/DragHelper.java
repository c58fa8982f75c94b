// Stand-in for androidx customview ViewDragHelper (invented name); no job of the app reaches it.
package dragging;

public interface DragHelper {
    boolean continueSettling();
}
