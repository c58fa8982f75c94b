// Stand-in for androidx emoji2's font loader state (invented name); no job reaches it.
package app.emoji;

import java.util.concurrent.Executor;

public class FontHelper {
    public final Object lock = new Object();
    public Executor executor;
}
