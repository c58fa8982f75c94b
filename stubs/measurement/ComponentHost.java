// Stand-in for Google Analytics (play-services-measurement, not served) component base (invented name); no job of the app reaches it.
package measurement;

public class ComponentHost {
    public Object core;
    public boolean isSetUp;
    public WorkerThread worker;

    public ComponentHost(Object core) {
        this.core = core;
    }

    /**
     * Checks nothing here, unlike play-services-measurement, which throws off its worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void ensureReady() {
    }

    public WorkerThread getWorker() {
        return worker;
    }

    public void create() {
        isSetUp = true;
    }
}
