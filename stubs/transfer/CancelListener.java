// Stand-in for PRDownloader's OnCancelListener (com.downloader, not served; invented name); the download replacement calls it.
package transfer;

public interface CancelListener {
    void onCancel();
}
