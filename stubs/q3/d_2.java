// Stand-in for a Glide model type (obfuscated name q3.d_2); no job of the app reaches it.
package q3;

public interface d_2 {
}
