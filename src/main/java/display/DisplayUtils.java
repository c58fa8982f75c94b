/*
 * Stateless static helpers for display metrics, error logging, restoring saved view state and
 * turning numbers into text.
 */
package display;

import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;

/** Small display and logging helpers shared by the screens. */
public final class DisplayUtils {
    private DisplayUtils() {}

    /** Returns the metrics of the given display. */
    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /** Logs prefix + the error's message under tag. */
    public static void logError(Exception error, StringBuilder prefix, String tag, Exception cause) {
        // append changes the caller's builder, so reusing the same builder adds the message a
        // second time.
        Log.e(tag, prefix.append(error.getMessage()).toString(), cause);
    }

    /** Restores a view's saved hierarchy state (a SparseArray of Parcelables); other values are ignored. */
    @SuppressWarnings("unchecked")
    public static void applyState(View view, Object state) {
        if (view != null && state instanceof SparseArray) {
            view.restoreHierarchyState((SparseArray<Parcelable>) state);
        }
    }

    /** Names a Glide data source given as 1 + its ordinal (1 LOCAL ... 5 MEMORY_CACHE). */
    public static String describeSource(int source) {
        // The value is shifted down by one before indexing, so 0, or anything past the last
        // constant, throws ArrayIndexOutOfBoundsException.
        return com.bumptech.glide.load.DataSource.values()[source - 1].name();
    }

    public static String appendInt(int value, String prefix) {
        // The number goes after the prefix: appendInt(7, "Page ") gives "Page 7".
        return prefix + value;
    }
}
