/*
 * Continuation for WorkerRunner.runWorker. invokeSuspend saves the resume value in result and
 * re-enters runWorker with this object. runWorker can then continue from the step recorded in
 * label.
 */
package work;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public final WorkerRunner owner;

    public Object result;

    public int label;

    public ProcessorContinuation(WorkerRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the runner
        this.label |= Integer.MIN_VALUE;
        return WorkerRunner.runWorker(this.owner, this);
    }
}
