/*
 * A CancellationException carrying an int code that the completion handlers pass on to
 * RunningWorker.stop.
 */
package work;

import java.util.concurrent.CancellationException;

public final class CancelledWithCode
        extends CancellationException {
    public final int code;

    public CancelledWithCode(int code) {
        this.code = code;
    }
}
