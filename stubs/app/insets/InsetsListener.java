// Stand-in for androidx core OnApplyWindowInsetsListener (invented name); no job of the app reaches it.
package app.insets;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
