/*
 * Continuation for ResultProducer.produce. invokeSuspend saves the value it was resumed with in
 * result, then calls owner.produce again with null and this continuation. produce can then
 * continue from the point recorded in label.
 */
package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ResultProducer source;
    public final ResultProducer owner;

    public Object result;

    public int label;

    public ResultContinuation(ResultProducer producer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the producer
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
