// Stand-in for Firebase datatransport LogResponse (invented name); no job of the app reaches it.
package app.protocol;

import java.io.IOException;
import java.io.Reader;

public class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static LogResponse parse(Reader reader) throws IOException {
        // Ignores the reader and always gives a wait of zero, whereas datatransport's LogResponse
        // reads the wait from the JSON body.
        return new LogResponse(0L);
    }
}
