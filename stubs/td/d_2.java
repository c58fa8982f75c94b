// Stand-in for the Kotlin reflection KDeclarationContainer interface (obfuscated name); no job of the app reaches it.
package td;

public interface d_2 {
}
