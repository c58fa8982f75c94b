// Stand-in for Glide's ModelLoaderFactory (internal name); no job reaches it.
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
