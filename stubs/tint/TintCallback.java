// Stand-in for an animated drawable's tint callback (invented name); no job of the app reaches it.
package tint;

public class TintCallback {
    public TintSource source;
}
