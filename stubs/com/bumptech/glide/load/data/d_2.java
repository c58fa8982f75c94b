// Stand-in for Glide's DataFetcher under an obfuscated name (Glide 4.16 has no such name); no job reaches it.
package com.bumptech.glide.load.data;

public interface d_2 {
    void b();
}
