// Stand-in for androidx.webkit WebViewFeatureInternal (obfuscated name c3.l_2); no job of the app reaches it.
package c3;

public abstract class l_2 {
    public static l_2 a;

    public abstract boolean b();
}
