// Stand-in for androidx core ContextCompat (invented name); hands on to ContextCompat.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public abstract class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
