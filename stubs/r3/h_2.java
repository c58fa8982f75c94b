// Stand-in for Glide's Option (obfuscated name r3.h_2); no job of the app reaches it.
package r3;

public class h_2 {
}
