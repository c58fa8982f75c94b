// Stand-in for Glide's ModelLoaderFactory under an obfuscated name; no job reaches it.
package x3;

public interface s_2 {
    r_2 d(x_2 factory);
}
