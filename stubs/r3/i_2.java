// Stand-in for Glide's Options under an obfuscated name; no job reaches it.
package r3;

public class i_2 {
}
