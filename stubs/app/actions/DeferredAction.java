// Stand-in for a Kotlin/androidx deferred action (invented name); no job reaches it.
package app.actions;

public interface DeferredAction {
    Object invoke();
}
