// Stand-in for Glide's RequestManagerTreeNode (obfuscated name g4.n_2); no job of the app reaches it.
package g4;

public interface n_2 {
}
