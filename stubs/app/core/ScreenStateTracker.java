// Stand-in for a Google Mobile Ads screen-state tracker (invented name); no job of the app reaches it.
package app.core;

public final class ScreenStateTracker {
    public boolean userPresent;
}
