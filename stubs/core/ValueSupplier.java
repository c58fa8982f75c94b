// Stand-in for Google Analytics' flag value supplier interface (invented name); no job of the app reaches it.
package core;

public interface ValueSupplier {
    Object get();
}
