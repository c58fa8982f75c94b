// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader, not served; invented name); the download replacement calls it.
package transfer;

public interface StartListener {
    void onStartOrResume();
}
