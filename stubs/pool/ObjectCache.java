// Stand-in for a pooled-object cache (Glide/Firebase internal name); no job reaches it.
package pool;

public class ObjectCache {
}
