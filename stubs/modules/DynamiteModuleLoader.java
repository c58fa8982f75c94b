// Stand-in for Material's MaterialAttributes.resolveBoolean under an invented name (hands on to the real one); no job of the app reaches it.
package modules;

import android.content.Context;
import com.google.android.material.resources.MaterialAttributes;

public final class DynamiteModuleLoader {
    public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
        return MaterialAttributes.resolveBoolean(context, attr, fallback);
    }
}
