/*
 * Listener that takes several roles. As a SearchView listener it forwards each text change to the
 * filter of the list adapter on the screen chosen by kind. As a pausable download listener it
 * pauses WriterNovelsActvty's download and re-enables the resume button. As an arc-menu listener
 * it reapplies night mode for SdCardImageVActivity. The image-load role keeps
 * SimpleImageLoadingListener's defaults. Each role casts target to its own screen type, so kind
 * and target must match.
 */
package listeners;

import androidx.appcompat.widget.SearchView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sa90.materialarcmenu.StateChangeListener;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;
import com.velvonia.novelscollectionurdu.categories.Categ1;
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;

import app.transfer.PausableListener;

/**
 * R8-merged (target, kind) callback. As a search-box listener it filters the target screen's
 * list: 20 ParseActivity0 (writers), 23 Categ1 (novels of a category), 26 EngChapters. Kind 19 is the listener of
 * the NovelProfile cover load (ActionRunnable kind 8); it needs no more than the load itself.
 */
public final class ProfileCallback extends SimpleImageLoadingListener implements SearchView.OnQueryTextListener, StateChangeListener, PausableListener {
    public final Object target;
    public final int kind;

    public ProfileCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is not consumed; all filtering happens in onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Adapters may be null until their data arrives. A change before that is ignored but still
        // reported as handled.
        switch (kind) {
            case 20: {
                ParseActivity0 activity = (ParseActivity0) target;
                if (activity.adapter != null) {
                    activity.adapter.getFilter().filter(newText);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
            case 23: {
                Categ1 activity = (Categ1) target;
                if (activity.novelAdapter != null) {
                    activity.novelAdapter.getFilter().filter(newText);
                }
                return true;
            }
            case 26: {
                EngChapters activity = (EngChapters) target;
                if (activity.adapter != null) {
                    activity.adapter.getFilter().filter(newText);
                }
                return true;
            }
            default:
                // Other kinds leave the change to the SearchView's default handling.
                return false;
        }
    }

    /** Kind 27: WriterNovelsActvty's books DB download paused; "Resume" is enabled again. */
    @Override
    public void onPause() {
        // No kind check is made here: target must be a WriterNovelsActvty whose progressDialog is
        // already set.
        WriterNovelsActvty activity = (WriterNovelsActvty) target;
        // Pausing keeps the download id resumable, which the re-enabled neutral button relies on.
        com.downloader.PRDownloader.pause(activity.downloadId);
        activity.progressDialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).setEnabled(true);
    }

    /** Kind 15: SdCardImageVActivity's arc menu opened; the night button shows the stored state. */
    @Override
    public void onMenuOpened() {
        switch (kind) {
            case 15:
                ((SdCardImageVActivity) target).applyNightMode();
                // Other kinds ignore the menu opening.
                break;
            default:
                break;
        }
    }

    /**
     * Nothing to restore when the menu closes.
     */
    @Override
    public void onMenuClosed() {
    }
}
