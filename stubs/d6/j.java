// Stand-in for Google Mobile Ads logging holder (obfuscated name d6.j); no job of the app reaches it.
package d6;

public abstract class j {
    public static Object b;
}
