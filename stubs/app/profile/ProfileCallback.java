// Stand-in for Google Mobile Ads' R8-merged Volley error listener (invented name); no job of the app reaches it.
package app.profile;

public final class ProfileCallback {
    public final Object target;
    public final int kind;

    public ProfileCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
