// Stand-in for Material's text-field EndIconDelegate (com.google.android.material.textfield, package-private there); no job reaches it.
package app.ui;

import android.widget.EditText;

public abstract class EndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
