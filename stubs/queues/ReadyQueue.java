// Stand-in for a library queue of deferred results (invented name); no job of the app reaches it.
package queues;

import java.util.List;

public class ReadyQueue {
    public List<Object> pending;
    public List<Object> ready;
}
