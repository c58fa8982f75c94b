// Stand-in for RecyclerView internals seen by ViewInfoStore callbacks (invented name); no job of the app reaches it.
package i2;

import android.view.View;

public abstract class RecyclerViewInternals {
    public Object c0;
    public Recycler c;

    public LayoutManager B;
    public float p0;
    public float o0;

    public abstract void X();

    public abstract void p0();

    public abstract boolean I(int velocityX, int velocityY, int flags, int maxVelocity);

    /** Scroll-axis checks of the layout manager: e vertical, d horizontal. */
    public abstract static class LayoutManager {
        public abstract boolean e();

        public abstract boolean d();
    }

    public abstract void h(Holder holder);

    /** The recycler; o unscraps a holder. */
    public abstract static class Recycler {
        public abstract void o(Holder holder);
    }

    /** A view holder as these callbacks see it: a is its item view. */
    public abstract static class Holder {
        public View a;

        public abstract void o(boolean recyclable);

        public abstract boolean i();
    }
}
