// Stand-in for RecyclerView DefaultItemAnimator (obfuscated name i2.j); no job of the app reaches it.
package i2;

import java.util.ArrayList;

public abstract class j {
    public final ArrayList<Object> h = new ArrayList<>();
    public final ArrayList<Object> i = new ArrayList<>();

    public abstract void l(RecyclerViewInternals.Holder holder);

    public abstract boolean g(RecyclerViewInternals.Holder holder, int fromX, int fromY, int toX, int toY);
}
