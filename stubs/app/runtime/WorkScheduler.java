// Stand-in for Firebase datatransport WorkScheduler (R8 merged it into the app's DatabaseHelper name); no job of the app reaches it.
package app.runtime;

public interface WorkScheduler {
    void schedule(DeliveryContext context, int attemptNumber, boolean force);
}
