// Stand-in for Google Mobile Ads' remote-or-local component factory (invented name); no job of the app reaches it.
package app.ads2;

public abstract class AdFactory {
    public abstract Object getFallback();

    public abstract Object createFromDynamite();

    public abstract Object createFromClientApi(AdSdkCallback callback);
}
