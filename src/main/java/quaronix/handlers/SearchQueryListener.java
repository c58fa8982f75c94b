/*
 * Serves QuaronixList in two roles. When started or resumed it disables the neutral button of the
 * list's progressDialog, and it passes each change of the search text to the adapter's filter.
 */
package quaronix.handlers;

import android.content.DialogInterface;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import transfer.StartListener;

import androidx.appcompat.widget.SearchView;

import app.filter.ResultFilter;

public class SearchQueryListener implements StartListener, SearchView.OnQueryTextListener {
    public final QuaronixList list;

    public SearchQueryListener(QuaronixList list) {
        this.list = list;
    }

    @Override
    public void onStartOrResume() {
        this.list.progressDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setEnabled(false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        ((ResultFilter) this.list.listAdapter.filter).filter(newText);
        // Filtering runs on every change, including an empty string when the field is cleared.
        return false;
    }
}
