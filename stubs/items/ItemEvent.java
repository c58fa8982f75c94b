// Stand-in for a library event carrying data (invented name); no job of the app reaches it.
package items;

public class ItemEvent<K, V> {
    public Object data;
}
