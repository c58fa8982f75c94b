// Stand-in for Glide's AssetUriLoader/ResourceLoader (internal name); no job reaches it.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Only stores its arguments, unlike Glide's loaders, which build load data.
 */
public class UriLoader implements Loader {
    public final Object source;
    public final Object delegate;

    public UriLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.source = assets;
        this.delegate = factory;
    }

    public UriLoader(Resources resources, Loader delegate) {
        this.source = resources;
        this.delegate = delegate;
    }
}
