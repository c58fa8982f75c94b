// Stand-in for Firebase components' ComponentContainer; no job reaches it.
package app.container;

public interface ComponentContainer {
    Object get(Class type);
}
