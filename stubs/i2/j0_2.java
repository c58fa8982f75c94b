// Stand-in for RecyclerView.LayoutManager internals (obfuscated name i2.j0_2); no job of the app reaches it.
package i2;

import android.view.View;

public abstract class j0_2 {
    public int n;
    public int o;

    public abstract int C();

    public abstract int D();

    public abstract int E();

    public abstract int F();

    public abstract View u(int index);
}
