// Stand-in for Glide's Transformation (obfuscated name a4.f_2); no job of the app reaches it.
package a4;

public interface f_2 {
}
