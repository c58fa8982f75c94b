// Stand-in for androidx core WindowInsetsCompat.BuilderImpl for API 31 (invented name); no job of the app reaches it.
package app.insets;

import edges.EdgeInsets;

public class InsetsBuilderApi31 extends InsetsBuilder {
    public final InsetsWrapper insets;

    public InsetsBuilderApi31(InsetsWrapper insets) {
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
