/*
 * Selection listener shared by three kinds of target. For a MainActivity page spinner, it opens
 * the selected page in AndroidLoadImageFromURLActivity with the full list of page URLs. For a
 * ListPopupHost, it shows the popup list's selection again. For a SearchView, it fills the query
 * from the chosen suggestion. The target is held as Object and cast by kind, so the kind given to
 * the constructor must match the target's class.
 */
package app.novel;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import popup.ListPopup;
import popup.ListPopupHost;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    // Selects how the target is treated: 0 MainActivity, 1 ListPopupHost, otherwise SearchView
    public final int kind;
    public final Object target;
    /**
     * False until the first kind 0 call; it lets position 0 open a page only after that first
     * call.
     */
    public boolean userSelection;

    public SelectionListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 1:
                // -1 is AdapterView.INVALID_POSITION; for it the popup list keeps its selection
                // hidden.
                if (position != -1) {
                    ListPopup popupList = ((ListPopupHost) target).popupList;
                    if (popupList != null) {
                        popupList.setListSelectionHidden(false);
                    }
                }
                break;
            case 0: {
                MainActivity v = (MainActivity) target;
                // The spinner's own first selection (position 0) opens nothing; every later one opens its page.
                if (position > 0 || userSelection) {
                    // With 5 page URLs, position 3 opens page index 3, and a position of 5 or more
                    // opens nothing.
                    if (v.pageUrls != null && position < v.pageUrls.length && v.canUpdateUi()) {
                        try {
                            Intent intent = new Intent(v, AndroidLoadImageFromURLActivity.class);
                            intent.putExtra("id", position);
                            intent.putExtra("novelName", v.novelTitle);
                            intent.putExtra("noveldata", v.novelData);

                            // The URLs are copied into an ArrayList because
                            // putStringArrayListExtra needs one, and the page index travels as id.
                            ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(v.pageUrls));
                            intent.putStringArrayListExtra("imageUrls", imageUrls);

                            v.startActivity(intent);
                        } catch (Exception e) {
                            Log.e("MainActivity", "Failed to start image activity", e);
                            if (v.canUpdateUi()) {
                                Toast.makeText(v, "Failed to open page", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                // Set after every call, including calls that opened nothing, so a later choice of
                // position 0 does open its page.
                userSelection = true;
                break;
            }
            default:
                // Rewrites the query from the selected suggestion, as SearchView does.
                androidx.cursoradapter.widget.CursorAdapter suggestions = ((SearchView) target).getSuggestionsAdapter();
                ((SearchView) target).setQuery(suggestions.convertToString((android.database.Cursor) suggestions.getItem(position)), false);
                break;
        }

    }

    /**
     * Nothing happens when the selection clears, and userSelection stays as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
