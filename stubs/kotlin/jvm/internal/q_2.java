// Stand-in for the Kotlin stdlib's Reflection factory holder (obfuscated name); no job of the app reaches it.
package kotlin.jvm.internal;

public final class q_2 {
    public static final q_2 a = new q_2();
}
