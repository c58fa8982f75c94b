// Stand-in for an androidx core ViewCompat static holder (invented name); no job of the app reaches it.
package app.insets;

public final class ViewCompatState {
    public static int value;
}
