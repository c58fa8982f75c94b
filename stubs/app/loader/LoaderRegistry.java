// Stand-in for Glide's MultiModelLoaderFactory (invented name); no job of the app reaches it.
package app.loader;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    public final Map<String, Loader> loaders = new HashMap<>();

    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        // A pair with no entry gives null here, unlike Glide's MultiModelLoaderFactory, which
        // throws when it has no loader for the pair.
        return loaders.get(modelClass.getName() + "->" + dataClass.getName());
    }
}
