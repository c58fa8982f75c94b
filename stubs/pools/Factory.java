// Stand-in for a pooled-object factory interface (androidx/Glide pools, internal name); no job reaches it.
package pools;

public interface Factory {
    Object create();
}
