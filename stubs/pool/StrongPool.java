// Stand-in for an object pool used on API 26+ (internal name); no job reaches it.
package pool;

public class StrongPool extends ObjectCache {
    public final Object owner;

    public StrongPool(Object owner) {
        this.owner = owner;
    }
}
