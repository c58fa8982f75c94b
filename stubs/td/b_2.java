// Stand-in for the Kotlin reflection KCallable interface (obfuscated name); no job of the app reaches it.
package td;

public interface b_2 {
}
