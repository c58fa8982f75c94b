// Stand-in for a Google Mobile Ads request holder (invented name); no job of the app reaches it.
package app.ads;

public class AdFormat {
    public Object payload;
}
