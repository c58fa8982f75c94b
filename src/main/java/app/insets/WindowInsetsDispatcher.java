/*
 * Hands WindowInsets to View.dispatchApplyWindowInsets and returns whatever that dispatch returns.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {

   public static WindowInsets applyInsets(View view, WindowInsets insets) {
      // touches ViewCompatState before dispatching
      int state = ViewCompatState.value;
      return view.dispatchApplyWindowInsets(insets);
   }

}
