// Stand-in for the Google Analytics measurement flag supplier; no job reaches it.
package app.measurement;

public interface ValueSupplier {
    Object resolve();
}
