// Stand-in for androidx tracing's TraceApi29 (invented name; hands on to android.os.Trace); no job of the app reaches it.
package tracing;

import android.os.Trace;

public final class TraceApi29 {
    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
