// Stand-in for a Firebase components Context provider (internal name); no job reaches it.
package supplier;

public interface ContextSupplier {
    Object get();
}
