// Stand-in for androidx.activity internals (enabled-changed listener); no job reaches it.
package listeners;

public interface ChangeListener {
    void onChanged();
}
