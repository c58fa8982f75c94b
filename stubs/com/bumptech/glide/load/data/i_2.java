// Stand-in for Glide's AssetPathFetcher under an obfuscated name (Glide 4.16 has no such name); no job reaches it.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class i_2 implements d_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public i_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public void b() {
    }
}
