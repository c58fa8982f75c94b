// Stand-in for a library callback interface (obfuscated name vb.f_2); no job of the app reaches it.
package vb;

public interface f_2 {
}
