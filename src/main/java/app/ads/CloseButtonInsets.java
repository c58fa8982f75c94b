/*
 * Four mutable ints that InterstitialCloseButton uses for its button's padding and size.
 */
package app.ads;

public final class CloseButtonInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
