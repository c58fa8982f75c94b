// Stand-in for Google Mobile Ads log level holder (obfuscated name under app.core); no job of the app reaches it.
package app.core;

public abstract class n0 {
    public static int b;
}
