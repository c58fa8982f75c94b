/*
 * Listener shared by two screens. Its download callbacks cast the target to QuaronixList and its
 * search callbacks cast it to QuaronixPoets, so it must only be registered for the role that
 * matches its target. A finished download reloads the list before closing the progress dialog. A
 * failed one pauses the download and re-enables the dialog's neutral button.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.downloader.OnDownloadListener;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import app.filter.ResultFilter;

/**
 * QuaronixList: end of the ghazal DB download (reload the list, or pause and enable "Resume" on
 * failure). QuaronixPoets: search box filtering the poet list.
 */
public final class ActivityListener implements OnDownloadListener, SearchView.OnQueryTextListener {
    public final Object activity;

    public ActivityListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete() {
        QuaronixList list = (QuaronixList) activity;
        Toast.makeText(list, ": Downloading Finished", Toast.LENGTH_SHORT).show();
        // The list is reloaded before the dialog closes, so the freshly downloaded data is shown
        // as soon as the dialog goes.
        list.loadWriters();
        if (list.progressDialog != null) list.progressDialog.dismiss();
    }

    @Override
    public void onError(Exception error) {
        QuaronixList list = (QuaronixList) activity;
        // Paused rather than cancelled, so downloadId can still be resumed through the neutral
        // button.
        com.downloader.PRDownloader.pause(list.downloadId);
        if (list.progressDialog != null) {
            list.progressDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setEnabled(true);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        QuaronixPoets poets = (QuaronixPoets) activity;
        // Filters the poet list on every change. Until listAdapter exists, typed text is ignored.
        if (poets.listAdapter != null) {
            ((ResultFilter) poets.listAdapter.filter).filter(newText);
        }
        return false;
    }
}
