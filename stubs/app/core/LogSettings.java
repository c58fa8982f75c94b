// Stand-in for Google Mobile Ads' log level holder (invented name); no job of the app reaches it.
package app.core;

public final class LogSettings {
    public static int level = 3;
}
