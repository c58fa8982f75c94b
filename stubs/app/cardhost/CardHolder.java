// Stand-in for androidx cardview's CardViewDelegate (invented name); no job of the app reaches it.
package app.cardhost;

public class CardHolder {
    public Object background;
    public Object cardView;
    public final int[] shadowPadding = new int[4];

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding[0] = left;
        shadowPadding[1] = top;
        shadowPadding[2] = right;
        shadowPadding[3] = bottom;
    }
}
