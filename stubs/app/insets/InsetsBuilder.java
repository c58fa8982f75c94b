// Stand-in for androidx core WindowInsetsCompat.Builder (invented name); no job of the app reaches it.
package app.insets;

import edges.EdgeInsets;

public abstract class InsetsBuilder {
    public abstract void setSystemWindowInsets(EdgeInsets insets);

    public abstract InsetsWrapper build();
}
