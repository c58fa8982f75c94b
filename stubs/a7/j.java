// Stand-in for Google Mobile Ads listener event runnable (obfuscated name a7.j); no job of the app reaches it.
package a7;

import java.util.Map;

public class j implements Runnable {
    public final Object listener;
    public final String event;
    public final Map<String, String> params;
    public final int kind;

    public j(Object listener, String event, Map<String, String> params, int kind) {
        this.listener = listener;
        this.event = event;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
