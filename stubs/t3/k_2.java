// Stand-in for Glide's DiskCacheStrategy (obfuscated name t3.k_2); no job of the app reaches it.
package t3;

public class k_2 {
}
