// Stand-in for Glide's ModelLoader under an obfuscated name; no job reaches it.
package x3;

public interface r_2 {
}
