// Stand-in for a Kotlin () -> Unit block of WorkManager's launchOperation (invented name); no job of the app reaches it.
package function;

public interface Action {
    Object invoke();
}
