// Stand-in for Google Analytics' network failure reporter (internal name); no job reaches it.
package measurement;

import java.util.Map;

public interface ErrorReporter {
    void reportFailure(String url, int status, Throwable error, byte[] body, Map headers);
}
