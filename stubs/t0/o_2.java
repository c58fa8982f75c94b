// Stand-in for androidx core AccessibilityViewCommand (obfuscated name t0.o_2); no job of the app reaches it.
package t0;

import android.view.View;

public interface o_2 {
    boolean d(View view);
}
