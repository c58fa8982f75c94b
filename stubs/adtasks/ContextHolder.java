// Stand-in for Google Mobile Ads' R8-merged load runnable (invented name); no job of the app reaches it.
package adtasks;

import android.content.Context;

public final class ContextHolder implements Runnable {
    public final Context context;
    public final Object request;
    public final Object callback;
    public final int kind;

    public ContextHolder(Context context, Object request, Object callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
