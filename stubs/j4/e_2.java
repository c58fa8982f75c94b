// Stand-in for Glide's RequestListener (obfuscated name j4.e_2); no job of the app reaches it.
package j4;

public interface e_2 {
}
