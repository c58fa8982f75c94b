// Stand-in for Google Mobile Ads' network error event (invented name); no job of the app reaches it.
package app.adutil;

public final class AdConfig {
    public final String error;

    public AdConfig(String error) {
        this.error = error;
    }
}
