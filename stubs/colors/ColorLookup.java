// Stand-in for androidx core ContextCompat.getColor (invented name); hands on to ContextCompat; no job of the app reaches it.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public abstract class ColorLookup {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
