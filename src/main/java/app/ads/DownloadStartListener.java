/*
 * Shared singleton DownloadListener whose callback only reads ActivityWindowHolder.sharedState, so
 * it starts no download and changes no state.
 */
package app.ads;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int state = ActivityWindowHolder.sharedState;
    }
}
