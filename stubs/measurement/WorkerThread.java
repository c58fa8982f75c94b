// Stand-in for Google Analytics (play-services-measurement, not served) worker (invented name); no job of the app reaches it.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class WorkerThread extends ComponentHost {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WorkerThread(Object core) {
        super(core);
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
