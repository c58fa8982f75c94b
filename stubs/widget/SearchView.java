// Stand-in for appcompat SearchView exposing its obfuscated view fields E, M, G, f0 (private in the real class); no job of the app reaches it.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public AutoCompleteTextView E;
    public View M;
    public View G;
    public boolean f0;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = findViewById(androidx.appcompat.R.id.search_src_text);
        M = findViewById(androidx.appcompat.R.id.search_edit_frame);
        G = findViewById(androidx.appcompat.R.id.search_plate);
        f0 = isIconfiedByDefault();
    }
}
