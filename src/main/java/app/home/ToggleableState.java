package app.home;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import backstack.BackStackOwner;

import holders.ToggleHolder;

import listeners.ChangeListener;

import toggles.ToggleItem;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an enabled flag that every ToggleItem in children follows through setEnabledState.
 */
public final class ToggleableState extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public boolean enabled;
    public int mode;
    public final ArrayList children = new ArrayList();
    public Object owner;

    public ToggleableState(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Starts disabled with mode 4. The activity constructor starts enabled with the caller's mode.
     */
    public ToggleableState(BackStackOwner backStackOwner) {
        this(false);
        this.mode = 4;
        this.owner = backStackOwner;
    }

    public ToggleableState(AppCompatActivity activity, int mode) {
        this(true);
        this.mode = mode;
        this.owner = activity;
    }

    /**
     * Listeners fire only for children whose active value changes, so setting the same value twice
     * fires none. Children with no holder or listener change without notice.
     */
    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ToggleItem item = (ToggleItem) arrayList.get(i);
            // A child is active only while it allows it and this state is enabled
            boolean active = item.allowed && enabled;
            if (item.active != active) {
                item.active = active;
                ToggleHolder holder = item.holder;
                if (holder != null) {
                    ChangeListener listener = (ChangeListener) holder.listener;
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
            }
        }
    }

    /**
     * A screen's back press closes that screen; the back-stack owner (mode 4) has nothing to close.
     */
    @Override
    public void handleOnBackPressed() {
        if (owner instanceof AppCompatActivity) {
            ((AppCompatActivity) owner).finish();
        }
    }
}
