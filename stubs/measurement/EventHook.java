// Stand-in for Google Analytics' network callback interface (internal name); no job reaches it.
package measurement;

import java.util.Map;

public interface EventHook {
    void forwardFailure(String url, int status, Throwable error, byte[] body, Map headers);
}
