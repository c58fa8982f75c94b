// Stand-in for Google Mobile Ads' background executor holder (invented name); no job of the app reaches it.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
