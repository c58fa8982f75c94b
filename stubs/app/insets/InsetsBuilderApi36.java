// Stand-in for androidx core WindowInsetsCompat.BuilderImpl for API 36 (invented name); no job of the app reaches it.
package app.insets;

import edges.EdgeInsets;

public class InsetsBuilderApi36 extends InsetsBuilder {
    public final InsetsWrapper insets;

    public InsetsBuilderApi36(InsetsWrapper insets) {
        this.insets = insets;
    }

    /**
     * The edges passed in are ignored, so build returns the constructor's wrapper unchanged,
     * unlike androidx's WindowInsetsCompat.Builder, which applies them to the insets it builds.
     */
    @Override
    public void setSystemWindowInsets(EdgeInsets edges) {}

    @Override
    public InsetsWrapper build() {
        return insets;
    }
}
