// Stand-in for Firebase components Deferred handler (invented name); no job of the app reaches it.
package app.inject;

public interface ProviderHandler {
    void clearReference(ValueProvider provider);
}
