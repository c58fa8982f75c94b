// Stand-in for a Material Components MaterialButton runnable newer than the served Material 1.4.0 (invented name); no job of the app reaches it.
package buttons;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTasks {
    public static void a(MaterialButton button) {
        button.refreshDrawableState();
    }
}
