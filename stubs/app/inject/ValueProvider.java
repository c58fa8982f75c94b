// Stand-in for Firebase components Provider (invented name); no job of the app reaches it.
package app.inject;

public interface ValueProvider {
    Object get();
}
