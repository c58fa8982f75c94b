/*
 * Moves through the poetry pages listed in PoetryMainActivity.pageNames on behalf of a
 * PoetryImageActivity. PageNavigator supplies the prev, next and go-to logic and calls back into
 * pageIndex, lastPage, applyNightMode and showPage, which all read or write the host's state. The
 * current page lives in host.pageIndex, so the activity and this holder always agree on the
 * position. Each page change loads that page's image by its URL, updates the position label and
 * shows an ad.
 */
package app.viewer;

import android.widget.TextView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

import app.callbacks.DispatchAdapter;
import app.reader.ImageLoadCallback;
import app.reader.PageNavigator;
import compat.ItemWrapper;

/**
 * PoetryImageActivity's arc-menu state listener (refreshes the night button on open) and bottom
 * navigation over PoetryMainActivity.pageNames (prev, next, go to page).
 */
public final class BookHolder extends PageNavigator {
    /** ImageLoadCallback kind whose branches take an ItemWrapper holding a BookHolder. */
    private static final int IMAGE_CALLBACK_KIND = 5;

    /**
     * The activity whose pageIndex, imageView, imageLoader and views every override reads or
     * writes; it is also handed to the superclass.
     */
    public final PoetryImageActivity host;

    public BookHolder(PoetryImageActivity host) {
        super(host);
        this.host = host;
    }

    @Override
    protected int pageIndex() {
        return host.pageIndex;
    }

    @Override
    protected int lastPage() {
        // Highest valid index: with 10 page names it is 9, and with an empty array it is -1.
        return PoetryMainActivity.pageNames.length - 1;
    }

    @Override
    protected void applyNightMode() {
        host.applyNightMode();
    }

    @Override
    public void showPage(int index) {
        // Stored first so that pageIndex() already reports the new page; index must lie within
        // 0..lastPage() or the array read below throws.
        host.pageIndex = index;
        // The label written next shows the index against the last index, so page 3 of 10 names
        // reads "Page: 3/9".
        String url = PoetryMainActivity.pageNames[index];
        ((TextView) host.findViewById(R.id.positions)).setText("Page: " + index + "/" + (PoetryMainActivity.pageNames.length - 1));
        // The load callback wraps this holder so that its kind-5 branches can reach the navigator.
        host.imageLoader.displayImage(url, host.imageView, null,
                new ImageLoadCallback(new ItemWrapper(this), url, IMAGE_CALLBACK_KIND), new DispatchAdapter(host, 13));
        // Runs on every page change, the first page shown included.
        PoetryImageActivity.showAd(host);
    }
}
