// Stand-in for Firebase components ComponentFactory (invented name); no job of the app reaches it.
package app.components;

public interface TargetFactory {
    Object getTarget(ComponentSource source);
}
