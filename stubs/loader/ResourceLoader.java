// Stand-in for Glide's AssetUriLoader/ResourceLoader/UriLoader (internal name); no job reaches it.
package loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

/**
 * Only stores its arguments; Glide's model loaders also build load data and answer which models
 * they handle, which this stub cannot do.
 */
public class ResourceLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    public ResourceLoader(int kind, AssetManager assets, AssetLoaderFactory factory) {
        this.source = assets;
        this.delegate = factory;
    }

    public ResourceLoader(Context context, Object factory) {
        this.source = context;
        this.delegate = factory;
    }

    public ResourceLoader(Resources resources, ModelLoader delegate) {
        this.source = resources;
        this.delegate = delegate;
    }
}
