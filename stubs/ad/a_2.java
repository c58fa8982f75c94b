// Stand-in for the Kotlin Function marker interface (obfuscated name); no job of the app reaches it.
package ad;

public interface a_2 {
}
