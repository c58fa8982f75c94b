// Stand-in for the Google Analytics measurement core under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

import android.content.Context;

public class m1_2 {
    public Context a;
    public LogLevels f;
    public Prefs e;
    public Holder x;
    public EventLogger B;

    /**
     * Only null is checked here; the library also throws for a component not yet initialized.
     */
    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
