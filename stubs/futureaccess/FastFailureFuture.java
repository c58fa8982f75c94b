// Stand-in for Guava InternalFutureFailureAccess (invented name); no job of the app reaches it.
package futureaccess;

public interface FastFailureFuture {
    Throwable tryInternalFastPathGetFailure();
}
