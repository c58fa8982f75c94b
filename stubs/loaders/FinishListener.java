// Stand-in for PRDownloader's OnDownloadListener under an invented name (MultiTypeHandler: stop() = complete, start2() = error); bridges to com.downloader.OnDownloadListener.
package loaders;

public interface FinishListener extends com.downloader.OnDownloadListener {
    void stop();

    void start2();

    @Override
    default void onDownloadComplete() {
        stop();
    }

    @Override
    default void onError(Exception error) {
        start2();
    }
}
