// Stand-in for Glide's MultiModelLoaderFactory under an obfuscated name; no job reaches it.
package x3;

public class x_2 {
    /**
     * Always null, unlike Glide, which builds a loader or throws.
     */
    public r_2 c(Class modelClass, Class dataClass) {
        return null;
    }
}
