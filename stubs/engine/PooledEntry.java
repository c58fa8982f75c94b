// Stand-in for a Glide engine pooled entry (Glide internal name); no job reaches it.
package engine;

public class PooledEntry {
    public final Object source;
    public final Object owner;

    public PooledEntry(Object source, Object owner) {
        this.source = source;
        this.owner = owner;
    }
}
