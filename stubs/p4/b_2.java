// Stand-in for PRDownloader's OnDownloadListener under an obfuscated name (m = complete, f = error).
package p4;

public interface b_2 extends com.downloader.OnDownloadListener {
    void m();

    void f();

    @Override
    default void onDownloadComplete() {
        m();
    }

    @Override
    default void onError(Exception error) {
        f();
    }
}
