/*
 * Holds a book row's page label and delete button views.
 */
package app.reader;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class BookItemHolder {
    public TextView pageText;
    public MaterialButton deleteButton;
}
