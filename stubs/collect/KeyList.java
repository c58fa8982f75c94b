// Stand-in for a Google Analytics immutable list (invented name); no job of the app reaches it.
package collect;

public final class KeyList {
    private final Object[] items;
    public final int size;

    public KeyList(Object... items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
