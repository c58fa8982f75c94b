// Stand-in for appcompat's ViewUtils SDK flag holder (invented name); no job of the app reaches it.
package app.widget;

import android.os.Build;

public final class WidgetUtils {
    public static final boolean sdkFlag = Build.VERSION.SDK_INT >= 27;
}
