// Stand-in for WorkManager's Processor spec-lookup transaction (invented name); no job reaches it.
package work;

import java.util.List;

public class WorkSpecLookup {
    public final ListenerRegistry processor;
    public final List collected;
    public final String workSpecId;
    public final int kind;

    public WorkSpecLookup(ListenerRegistry processor, List collected, String workSpecId, int kind) {
        this.processor = processor;
        this.collected = collected;
        this.workSpecId = workSpecId;
        this.kind = kind;
    }
}
