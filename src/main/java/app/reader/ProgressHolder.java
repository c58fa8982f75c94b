/*
 * Gives the shared page navigator its page state from the downloaded-page viewer: the index and
 * url list come from the host. Showing a page sets the index, starts the image load, saves reading
 * progress and offers an interstitial, in that order.
 */
package app.reader;

import com.velvonia.novelscollectionurdu.DownloadedimageActivity;

import compat.ItemWrapper;
import z6.i_2;

/**
 * DownloadedimageActivity's arc-menu state listener (refreshes the night button on open) and
 * bottom navigation (prev, next, go to page).
 */
public final class ProgressHolder extends PageNavigator {
    public final DownloadedimageActivity host;

    public ProgressHolder(DownloadedimageActivity host) {
        super(host);
        this.host = host;
    }

    @Override
    protected int pageIndex() {
        return host.pageIndex;
    }

    @Override
    protected int lastPage() {
        // An empty url list gives -1, so every move is refused.
        return host.pageUrls.size() - 1;
    }

    @Override
    protected void applyNightMode() {
        host.applyNightMode();
    }

    @Override
    public void showPage(int index) {
        // The index is set before the load so the saved progress and later moves see the new page.
        host.pageIndex = index;
        String url = host.pageUrls.get(index);
        host.imageLoader.displayImage(url, host.imageView, null,
                new ImageLoadCallback(new ItemWrapper(this), url, 2), new i_2(host, 18));
        // Saved right after the load starts, before any interstitial can cover the screen.
        host.saveReadingProgress();
        DownloadedimageActivity.showInterstitial(host);
    }
}
