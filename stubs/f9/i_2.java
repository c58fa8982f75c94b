// Stand-in for a library callback interface (obfuscated name f9.i_2); no job of the app reaches it.
package f9;

public interface i_2 {
}
