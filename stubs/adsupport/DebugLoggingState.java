// Stand-in for Google Mobile Ads' debug-logging state (invented name); no job of the app reaches it.
package adsupport;

public final class DebugLoggingState {
    public static final Object LOCK = new Object();
    public static boolean resolved;
    public static boolean enabled;
}
