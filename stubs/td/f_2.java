// Stand-in for the Kotlin reflection KProperty2 interface (obfuscated name); no job of the app reaches it.
package td;

public interface f_2 extends b_2 {
}
