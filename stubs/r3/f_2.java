// Stand-in for Glide's Key (obfuscated name r3.f_2); no job of the app reaches it.
package r3;

public interface f_2 {
}
