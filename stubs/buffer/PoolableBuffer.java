// Stand-in for a pooled buffer of a Glide/Firebase internal pool (internal name); no job reaches it.
package buffer;

public class PoolableBuffer {
}
