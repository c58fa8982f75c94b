// Stand-in for Glide's ModelLoaderFactory (invented name); no job of the app reaches it.
package app.loader;

public interface LoaderFactory {
    Loader createSource(LoaderRegistry registry);
}
