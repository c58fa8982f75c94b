// Stand-in for appcompat's SearchView SuggestionsAdapter under an obfuscated name (package-private in appcompat); no job reaches it.
package o;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

public class y2_2 extends y0.b_2 {
    public View z;
    public SearchableInfo A;

    /**
     * Always null in this stub, whereas appcompat's adapter queries the searchable's suggestions
     * provider.
     */
    public Cursor g(SearchableInfo searchable, String query) {
        return null;
    }

    public void b(Cursor cursor) {
        if (c != cursor && c != null) {
            c.close();
        }
        c = cursor;
    }

    public CharSequence c(Cursor cursor) {
        return cursor == null ? null : cursor.getString(0);
    }
}
