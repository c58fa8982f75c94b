// Stand-in for androidx.activity internals (holder of a callback's enabled-changed listener); no job reaches it.
package holders;

public class ToggleHolder {
    public Object listener;
}
