// Stand-in for RecyclerView ViewBoundsCheck.Callback (obfuscated name i2.j1_2); no job of the app reaches it.
package i2;

import android.view.View;

public interface j1_2 {
    int e(View child);

    View t(int index);

    int u(View child);

    int m();

    int p();
}
