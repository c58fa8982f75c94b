// Stand-in for Google Mobile Ads' background task base (invented name); no job of the app reaches it.
package adutil;

public abstract class AdBackgroundTask implements Runnable {
    public abstract void zza();

    @Override
    public void run() {
        zza();
    }
}
