/*
 * Completion handler for a running worker. A CancelledWithCode throwable first stops the worker
 * with its code. Then, when tracing is on and a name is present, it ends the async trace section
 * keyed by the hash of the runner's spec. It always returns Unit.
 */
package work;

import android.os.Build;
import android.os.Trace;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tracing.TraceApi29;

import workcore.RunningWorker;

public final class AsyncTraceEndAction implements Function1 {
    public final WorkerRunner processor;
    public final RunningWorker worker;
    public final boolean traceEnabled;
    public final String traceName;

    public AsyncTraceEndAction(
            RunningWorker worker,
            boolean traceEnabled,
            String traceName,
            WorkerRunner processor) {
        this.worker = worker;
        this.traceEnabled = traceEnabled;
        this.traceName = traceName;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {

        Throwable th = (Throwable) obj;
        // instanceof is false for null, so a normal completion with no throwable skips the stop.
        if (th instanceof CancelledWithCode) {
            this.worker.stop(((CancelledWithCode) th).code);
        }
        if (this.traceEnabled) {
            String str = this.traceName;
            if (str != null) {
                WorkerRunner runner = this.processor;
                // This hash is the section cookie, and it must equal the value the section was
                // begun with or the end is not paired.
                int hashCode = runner.spec.hashCode();
                // End the async trace section; older platforms need the hidden method via reflection
                if (Build.VERSION.SDK_INT >= 29) {
                    TraceApi29.endAsyncSection(hashCode, d_2.F(str));
                } else {
                    String sectionName = d_2.F(str);
                    try {
                        // The reflected Method is looked up once and stored in d_2.d, and later
                        // calls reuse it.
                        if (d_2.d == null) {
                            d_2.d = Trace.class
                                    .getMethod("asyncTraceEnd", long.class, String.class, int.class);
                        }
                        d_2.d.invoke(null, d_2.a, sectionName, hashCode);
                    } catch (Exception e) {
                        // Reflection failures go to d_2.t with the method name instead of
                        // propagating to the caller.
                        d_2.t("asyncTraceEnd", e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
