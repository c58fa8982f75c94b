// Stand-in for a javax.inject-style Provider used by Firebase components (internal name); no job reaches it.
package loader;

public interface FetchableLoader {
    Object get();
}
