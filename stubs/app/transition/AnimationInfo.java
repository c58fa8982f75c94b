// Stand-in for androidx fragment's animation state (invented name); no job reaches it.
package app.transition;

public class AnimationInfo {
    public boolean removed;

    public void removeFromGroup() {
        removed = true;
    }
}
