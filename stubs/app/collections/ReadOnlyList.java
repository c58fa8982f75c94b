// Stand-in for the Kotlin stdlib read-only array list view (invented name); no job of the app reaches it.
package app.collections;

public interface ReadOnlyList {
    int count();

    Object get(int index);
}
