// Stand-in for androidx activity's OnBackPressedCallback (invented name); no job of the app reaches it.
package activity;

public abstract class BackCallback {
    public boolean active;
    public boolean cancelled;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void cancel() {
        cancelled = true;
    }
}
