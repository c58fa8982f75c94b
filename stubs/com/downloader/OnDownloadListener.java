// Stand-in for PRDownloader's OnDownloadListener (com.downloader, not served): end of a download, called on the main looper.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    /**
     * This takes an Exception here, where the library passes its own Error type.
     */
    void onError(Exception error);
}
