// Stand-in for Google Analytics' worker scheduler (play-services-measurement, not served); no job reaches it.
package t7;

public class Scheduler {
    /**
     * Runs at once on the calling thread; the library queues it on its worker thread.
     */
    public void x(Runnable task) {
        task.run();
    }
}
