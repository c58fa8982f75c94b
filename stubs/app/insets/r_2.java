// Stand-in for androidx core OnApplyWindowInsetsListener (obfuscated name under app.insets); no job of the app reaches it.
package app.insets;

import android.view.View;

public interface r_2 {
    b2_2 g(View view, b2_2 insets);
}
