// Stand-in for an AppCompat callback interface (obfuscated name o.h1_2); no job of the app reaches it.
package o;

public interface h1_2 {
}
