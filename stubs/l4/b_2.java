// Stand-in for an API value holder (obfuscated name l4.b_2); no job of the app reaches it.
package l4;

public abstract class b_2 {
    public static final c_2 a = new c_2();
}
