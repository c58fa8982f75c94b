// Stand-in for Glide's MultiModelLoaderFactory (internal name); no job reaches it.
package loader;

public class LoaderRegistry {
}
