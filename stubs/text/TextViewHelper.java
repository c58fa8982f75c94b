// Stand-in for AppCompat TextView helper (invented name); no job of the app reaches it.
package text;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
