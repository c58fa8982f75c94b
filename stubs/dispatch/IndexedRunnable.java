// Stand-in for an R8-merged library runnable (kind 18: executor hand-off of a holder); no job of the app reaches it.
package dispatch;

public class IndexedRunnable implements Runnable {
    public final Object holder;
    public final int kind;

    public IndexedRunnable(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
