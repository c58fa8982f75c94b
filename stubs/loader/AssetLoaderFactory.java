// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (internal name); no job reaches it.
package loader;

import android.content.res.AssetManager;

public interface AssetLoaderFactory {
    com.bumptech.glide.load.data.d_2 openAssetFetcher(AssetManager assetManager, String path);
}
