// Stand-in for Glide's MultiModelLoaderFactory (internal name); no job reaches it.
package loader;

public class ModelRegistry {
    /**
     * Always null here, whereas Glide returns a loader or throws when none is registered.
     */
    public ModelLoader build(Class modelClass, Class dataClass) {
        return null;
    }
}
