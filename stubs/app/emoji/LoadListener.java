// Stand-in for androidx emoji2's loader callback wrapper (invented name); no job reaches it.
package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

import app.callback.LoadCallback;

public class LoadListener {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadListener(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
