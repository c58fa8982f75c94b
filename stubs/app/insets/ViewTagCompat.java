// Stand-in for androidx core's ViewCompat API 28 accessibility helpers (invented name; hands on to View); no job of the app reaches it.
package app.insets;

import android.view.View;

public final class ViewTagCompat {
    public static Boolean getHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean getScreenReader(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setHeading(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }

    public static void setPaneTitle(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static void setScreenReader(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }
}
