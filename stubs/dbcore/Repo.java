// Stand-in for Firebase Realtime Database's Repo (firebase-database, not served): its clock and its run queue for the in-process database.
package dbcore;

public final class Repo {
    public static final Repo INSTANCE = new Repo();

    public final ServerClock serverClock = new ServerClock();

    /**
     * Runs the task at once on the caller's thread, where the library queues it on its run loop.
     */
    public void scheduleNow(Runnable runnable) {
        runnable.run();
    }
}
