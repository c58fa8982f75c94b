// Stand-in for androidx core ViewCompat.getRootWindowInsets (invented name); no job of the app reaches it.
package app.insets;

import android.view.View;

public abstract class RootInsetsReader {
    public static InsetsWrapper read(View view) {
        // Always gives null here, whereas ViewCompat.getRootWindowInsets returns the root insets
        // once the view is attached.
        return null;
    }
}
