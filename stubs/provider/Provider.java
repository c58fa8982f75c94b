// Stand-in for a Guava/Firebase-style Provider interface (invented name); no job of the app reaches it.
package provider;

public interface Provider {
    Object get();
}
