// Stand-in for play-services' DynamiteModule client lookup (invented name); no job of the app reaches it.
package dynamite;

import android.content.Context;

public final class DynamiteModuleLoader {
    public final Context context;

    private DynamiteModuleLoader(Context context) {
        this.context = context;
    }

    public static DynamiteModuleLoader forContext(Context context) {
        return new DynamiteModuleLoader(context);
    }

    public Object instantiate(String className) throws Exception {
        // Always throws ClassNotFoundException, where the library loads the class from a module.
        throw new ClassNotFoundException(className + " (no dynamite module in this build)");
    }
}
