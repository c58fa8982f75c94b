// Stand-in for Firebase datatransport's TransportFactory (internal name); no job reaches it.
package dispatch;

import android.content.Context;

public class TransportFactory {
    public static final int DEFAULT_PRIORITY = 0;
    public final Context context;
    public final String name;
    public final Integer priority;

    public TransportFactory(Context context, String name, Integer priority) {
        this.context = context;
        this.name = name;
        this.priority = priority;
    }
}
