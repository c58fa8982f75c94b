// Stand-in for Material ClearTextEndIconDelegate (invented name); no job of the app reaches it.
package endicon;

public abstract class ClearTextIconDelegate {
    public abstract void animateIcon(boolean show);
}
