// Stand-in for a simple object pool (internal name); no job reaches it.
package pool;

public class SimplePool extends ObjectCache {
    public final Object owner;

    public SimplePool(Object owner) {
        this.owner = owner;
    }
}
