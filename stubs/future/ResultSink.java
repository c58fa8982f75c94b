// Stand-in for androidx concurrent CallbackToFutureAdapter.Completer (invented name); no job of the app reaches it.
package future;

public interface ResultSink {
    boolean succeed(Object value);

    boolean fail(Throwable error);
}
