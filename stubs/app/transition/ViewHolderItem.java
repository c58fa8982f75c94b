// Stand-in for androidx fragment's SpecialEffectsController operation (invented name); no job of the app reaches it.
package app.transition;

import android.view.View;
import java.util.LinkedHashSet;

public class ViewHolderItem {
    public final LinkedHashSet<Object> signals = new LinkedHashSet<>();
    public View fragment;
    public int finalState;
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
