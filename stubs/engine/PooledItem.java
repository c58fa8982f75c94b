// Stand-in for a Glide pooled item (invented name); no job of the app reaches it.
package engine;

public class PooledItem {
}
