// Stand-in for a GMS Tasks.call callable (invented name); no job of the app reaches it.
package intents;

public interface ResultProvider {
    Object provideResult() throws Exception;
}
