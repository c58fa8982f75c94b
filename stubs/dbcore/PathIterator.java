// Stand-in for Firebase Realtime Database's Path iterator (firebase-database, not served); used by ClickActionListener kind 1.
package dbcore;

import java.util.Iterator;

public final class PathIterator implements Iterator<Object> {
    private final Path path;
    private int index;

    public PathIterator(Path path) {
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return index < path.keys.size();
    }

    @Override
    public Object next() {
        // Past the end this throws IndexOutOfBoundsException, not NoSuchElementException.
        return path.keys.get(index++);
    }
}
