// Stand-in for androidx core WindowInsetsCompat (invented name); no job of the app reaches it.
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsWrapper {
    public Impl impl;

    public interface Impl {
        InsetsWrapper consumeSystemInsets();
    }

    public abstract int top();

    public abstract int left();

    public abstract int right();

    public abstract int bottom();

    public abstract WindowInsets toWindowInsets();

    public static InsetsWrapper fromWindowInsets(View view, WindowInsets insets) {
        // Always gives null here, whereas androidx's WindowInsetsCompat.toWindowInsetsCompat wraps
        // the given insets in a new object.
        return null;
    }
}
