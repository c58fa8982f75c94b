// Stand-in for Glide's Lifecycle (obfuscated name g4.g_2); no job of the app reaches it.
package g4;

public interface g_2 {
}
